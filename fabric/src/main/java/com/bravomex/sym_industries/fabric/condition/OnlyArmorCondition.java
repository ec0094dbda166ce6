/*
 * Empty class with no members that does not extend Condition.
 */
package com.bravomex.sym_industries.fabric.condition;

public class OnlyArmorCondition {

}
