package com.bravomex.sym_industries.forge.block;

class DisplayCaseBlockTest {
}
