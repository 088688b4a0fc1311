// Stand-in for the host toolkit's GL triangle strip (plain: nothing is drawn).
package com.luciad.view.lightspeed.j.c;

public class a {
}
