/*
 * Declares an empty final class with no members or behaviour.
 */
package com.jalverex.housekeeping.presentation;

public final class HKApplication_ComponentTreeDeps {
}
