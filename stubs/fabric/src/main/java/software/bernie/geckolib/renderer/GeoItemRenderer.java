// Stand-in for GeckoLib's GeoItemRenderer: the custom item renderer of a GeoItem; rendering a stack
// sets the current stack, display context and animatable, then runs defaultRender.
package software.bernie.geckolib.renderer;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_756;
import net.minecraft.class_811;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;

/**
 * There is no getInstanceId override here, so all stacks of one item share one animation manager,
 * keyed by the item's hashCode; GeckoLib keys items by a per-stack id.
 */
public class GeoItemRenderer<T extends class_1792 & GeoAnimatable> extends class_756 implements GeoRenderer<T> {
    protected final GeoModel<T> model;
    protected class_1799 currentItemStack;
    protected class_811 renderPerspective;
    protected T animatable;

    public GeoItemRenderer(GeoModel<T> model) {
        super(class_310.method_1551().method_31975(), class_310.method_1551().method_31974());
        this.model = model;
    }

    @Override
    public GeoModel<T> getGeoModel() {
        return this.model;
    }

    @Override
    public T getAnimatable() {
        return this.animatable;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void method_3166(class_1799 stack, class_811 transformType, class_4587 poseStack, class_4597 bufferSource, int packedLight, int packedOverlay) {
        this.animatable = (T) stack.method_7909();
        this.currentItemStack = stack;
        this.renderPerspective = transformType;
        this.defaultRender(poseStack, this.animatable, bufferSource, null, null, 0, 0, packedLight);
    }
}
