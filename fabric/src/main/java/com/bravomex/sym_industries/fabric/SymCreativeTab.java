/*
 * Builds the creative-mode item group that lists the mod's ten Makluan ring colours, with the
 * orange ring as its icon and a translatable title key.
 */
package com.bravomex.sym_industries.fabric;

import com.bravomex.sym_industries.fabric.items.SymItems;

import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2561;

public class SymCreativeTab {
  /**
   * The group sits in the top row at column 1; the icon is supplied by a lambda, so the orange
   * ring is read only when the icon is first needed.
   */
  public static final class_1761 RINGS =
          class_1761.method_47307(class_1761.class_7915.field_41049, 1)
                  .method_47320(() -> new class_1799(SymItems.MAKLUAN_RING_ORANGE))
                  .method_47321(class_2561.method_43471("itemGroup.sym_industries.rings"))
                  .method_47317((parameters, output) -> {
                      // Entries appear in the tab in the order they are added here, so black comes
                      // first and orange, the icon item, comes last.
                      output.method_45421(SymItems.MAKLUAN_RING_BLACK);
                      output.method_45421(SymItems.MAKLUAN_RING_WHITE);
                      output.method_45421(SymItems.MAKLUAN_RING_BLUE);
                      output.method_45421(SymItems.MAKLUAN_RING_RED);
                      output.method_45421(SymItems.MAKLUAN_RING_GREEN);
                      output.method_45421(SymItems.MAKLUAN_RING_PURPLE);
                      output.method_45421(SymItems.MAKLUAN_RING_PINK);
                      output.method_45421(SymItems.MAKLUAN_RING_YELLOW);
                      output.method_45421(SymItems.MAKLUAN_RING_CRIMSON);
                      output.method_45421(SymItems.MAKLUAN_RING_ORANGE);
                  }).method_47324();

}
