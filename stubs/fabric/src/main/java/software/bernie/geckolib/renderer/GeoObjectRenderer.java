// Stand-in for GeckoLib's GeoObjectRenderer: renders a plain animatable object through defaultRender.
package software.bernie.geckolib.renderer;

import net.minecraft.class_1921;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;

public class GeoObjectRenderer<T extends GeoAnimatable> implements GeoRenderer<T> {
    protected final GeoModel<T> model;
    protected T animatable;

    public GeoObjectRenderer(GeoModel<T> model) {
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

    public void render(class_4587 poseStack, T animatable, class_4597 bufferSource, class_1921 renderType, class_4588 buffer, int packedLight) {
        this.animatable = animatable;
        // Partial tick is fixed at 0 in this stub, where GeckoLib passes the client's frame time.
        this.defaultRender(poseStack, animatable, bufferSource, renderType, buffer, 0, 0, packedLight);
    }
}
