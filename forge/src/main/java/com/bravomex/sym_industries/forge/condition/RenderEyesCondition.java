/*
 * Declares an empty class with no fields, methods or superclass.
 */
package com.bravomex.sym_industries.forge.condition;

public class RenderEyesCondition {
}
