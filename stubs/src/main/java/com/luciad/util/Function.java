// Stand-in for the host toolkit's function applied to objects during interaction.
package com.luciad.util;

public interface Function {
}
