/*
 * Declares an empty public class with no fields, methods or state.
 */
package com.bravomex.sym_industries.fabric.client.models;

public class BlankModel {

}
