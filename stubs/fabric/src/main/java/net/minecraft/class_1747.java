// Stand-in for Minecraft's BlockItem (class_1747): an item that places its block.
package net.minecraft;

public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 block, class_1793 properties) {
        super(properties);
        this.block = block;
    }

    public class_2248 method_7711() {
        return block;
    }

    /** useOn: places the block against the clicked face, facing as the block chooses. */
    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1750 place = new class_1750(context);
        class_2680 state = block.method_9605(place);
        if (state == null || !context.method_8045().method_8320(place.method_8037()).method_26215()) {
            return class_1269.field_5814;
        }
        context.method_8045().method_8652(place.method_8037(), state, 3);
        context.method_8041().method_7934(1);
        return class_1269.method_29236(context.method_8045().field_9236);
    }
}
