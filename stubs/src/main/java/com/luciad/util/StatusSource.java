// Stand-in for the host toolkit's source of status events.
package com.luciad.util;

public interface StatusSource {
}
