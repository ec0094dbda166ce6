/*
 * Holds no state or behaviour; it declares only a no-argument constructor.
 */
package com.bravomex.sym_industries.forge.client.models;

public class BlankModel {

    public BlankModel() {
    }


}
