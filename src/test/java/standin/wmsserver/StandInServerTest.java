package standin.wmsserver;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;

/** The test classes that run against the stand-in WMS server: it starts on a free port before them and stops after. */
public abstract class StandInServerTest {
  protected static StandInWmsServer server;

  @BeforeAll
  static void startServer() {
    server = StandInWmsServer.start(0);
  }

  @AfterAll
  static void stopServer() {
    server.stop();
  }
}
