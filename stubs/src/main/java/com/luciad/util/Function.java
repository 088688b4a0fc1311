package com.luciad.util;

// Stand-in for the host toolkit's function applied to objects during interaction.
public interface Function {
}
