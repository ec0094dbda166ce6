package com.bravomex.sym_industries.forge.client;

class ClientDrawingTest {
}
