/*
 * Checks item tooltips and the rings creative tab in a started game. tooltip renders an item's
 * lines with a null world argument and a supplier that returns false, then turns them into plain
 * strings that keep their section-sign formatting codes. The test then reads the tab's icon and
 * the order of its entries. It also fetches renderers for the crimson and orange rings through
 * GeckoLib's RenderProvider, to show that building the second one leaves the first ring's texture
 * unchanged.
 */
package com.bravomex.sym_industries.fabric.items;

import com.bravomex.sym_industries.fabric.client.models.items.MakluanRingModel;
import net.fabricmc.loader.Launch;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;
import software.bernie.geckolib.animatable.client.RenderProvider;
import software.bernie.geckolib.renderer.GeoItemRenderer;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;

class SymItemsTest {

    static List<String> tooltip(class_1792 item) {
        List<class_2561> lines = new ArrayList<>();
        // A fresh stack is used, so the lines come from the item alone and not from any stack
        // data.
        item.method_7851(new class_1799(item), null, lines, () -> false);
        return lines.stream().map(class_2561::getString).toList();
    }

    @Test
    void tooltipsAndTheRingTab() throws Exception {
        Launch.start();
        assertEquals(List.of("§4Crimson"), tooltip(SymItems.MAKLUAN_RING_CRIMSON));
        assertEquals(List.of("§6§lPatreon", "§cMark §65"), tooltip(SymItems.MARK_5_CASE));

        class_1761 tab = class_7923.field_44687.method_10223(new class_2960("sym_industries", "rings"));
        // The tab's icon is the orange ring, which is the last entry in the listed order.
        assertEquals(SymItems.MAKLUAN_RING_ORANGE, tab.method_7747().method_7909());
        // Registry paths with "makluan_ring_" stripped must appear in exactly this order, ten
        // colours in all.
        assertEquals("black white blue red green purple pink yellow crimson orange", String.join(" ", tab.method_45414().stream()
                .map(stack -> class_7923.field_41178.method_10221(stack.method_7909()).method_12832().replace("makluan_ring_", "")).toList()));

        GeoItemRenderer<?> crimson = (GeoItemRenderer<?>) RenderProvider.of(new class_1799(SymItems.MAKLUAN_RING_CRIMSON)).getCustomRenderer();
        // The orange renderer is built after the crimson one is fetched, so the texture check that
        // follows shows crimson's model still answers with crimson's own texture.
        RenderProvider.of(new class_1799(SymItems.MAKLUAN_RING_ORANGE)).getCustomRenderer();
        assertEquals("sym_industries:textures/models/rings/makluanring_crimson.png",
                ((MakluanRingModel) crimson.getGeoModel()).getTextureResource((MakluanRingItem) SymItems.MAKLUAN_RING_CRIMSON).toString(), "each ring keeps its own texture");
    }
}
