// Stand-in for Minecraft's BlockPlaceContext (class_1750): the position a placed block goes to.
package net.minecraft;

public class class_1750 extends class_1838 {
    public class_1750(class_1838 context) {
        super(context);
    }

    /** The clicked block if it is air, else the one beside the clicked face. */
    @Override
    public class_2338 method_8037() {
        class_2338 clicked = super.method_8037();
        return method_8045().method_8320(clicked).method_26215() ? clicked : clicked.method_10093(method_8038());
    }
}
