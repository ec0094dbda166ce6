// Stand-in for Minecraft's EntityGetter (class_1924).
package net.minecraft;

import java.util.List;
import java.util.function.Predicate;

public interface class_1924 {
    List<? extends class_1657> method_18456();

    List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> filter);

    <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> filter);

    default <T extends class_1297> List<T> method_18467(Class<T> type, class_238 box) {
        return method_8390(type, box, e -> !e.method_7325());
    }
}
