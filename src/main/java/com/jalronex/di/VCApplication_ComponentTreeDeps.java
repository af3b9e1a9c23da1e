/*
 * Empty class with no fields or methods; it carries no state.
 */
package com.jalronex.di;

public final class VCApplication_ComponentTreeDeps {
}
