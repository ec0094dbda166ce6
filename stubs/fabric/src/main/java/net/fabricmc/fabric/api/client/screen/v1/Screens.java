// Stand-in for Fabric API's Screens: a screen's widgets; a widget added here becomes one of the screen's children.
package net.fabricmc.fabric.api.client.screen.v1;

import net.minecraft.class_339;
import net.minecraft.class_364;
import net.minecraft.class_437;

import java.util.AbstractList;
import java.util.List;

/**
 * Adding a widget only appends it to the children, and set or remove throws; Fabric API's button
 * list also supports both.
 */
public final class Screens {
    private Screens() {
    }

    public static List<class_339> getButtons(class_437 screen) {
        List<class_364> children = screen.method_25396();
        return new AbstractList<>() {
            private List<class_339> widgets() {
                return children.stream().filter(class_339.class::isInstance).map(class_339.class::cast).toList();
            }

            @Override
            public class_339 get(int index) {
                return widgets().get(index);
            }

            @Override
            public int size() {
                return widgets().size();
            }

            @Override
            public boolean add(class_339 widget) {
                return children.add(widget);
            }
        };
    }
}
