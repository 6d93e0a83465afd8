/*
 * Exposes RootNavGraph through a single object property named root.
 */
package com.jalverex.housekeeping

import com.jalverex.housekeeping.navgraphs.RootNavGraph

public object NavGraphs {

  public val root: RootNavGraph = RootNavGraph
}
