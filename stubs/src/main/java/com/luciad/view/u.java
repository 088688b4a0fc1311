package com.luciad.view;

// Stand-in for the host toolkit's layered view (a view that holds layers).
public interface u {
}
