// Stand-in for Palladium's TexturedIcon: an icon drawn from a texture (drawing does nothing here).
package net.threetag.palladium.util.icon;

import com.google.gson.JsonObject;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.threetag.palladium.documentation.JsonDocumentationBuilder;
import net.threetag.palladium.util.context.DataContext;

public record TexturedIcon(class_2960 texture) implements IIcon {
    /**
     * The draw body is empty in this stub, so nothing appears on screen, unlike Palladium, whose
     * TexturedIcon draws its texture in the given box.
     */
    @Override
    public void draw(class_310 mc, class_332 guiGraphics, DataContext context, int x, int y, int width, int height) {
    }

    @Override
    public IconSerializer<TexturedIcon> getSerializer() {
        return IconSerializers.TEXTURE.get();
    }

    public static class Serializer extends IconSerializer<TexturedIcon> {
        @Override
        public TexturedIcon fromJSON(JsonObject json) {
            return new TexturedIcon(new class_2960(json.get("texture").getAsString()));
        }

        @Override
        public TexturedIcon fromNBT(class_2487 nbt) {
            return new TexturedIcon(new class_2960(nbt.method_10558("Texture")));
        }

        @Override
        public JsonObject toJSON(TexturedIcon icon) {
            JsonObject json = new JsonObject();
            json.addProperty("texture", icon.texture.toString());
            return json;
        }

        @Override
        public class_2487 toNBT(TexturedIcon icon) {
            class_2487 nbt = new class_2487();
            nbt.method_10582("Texture", icon.texture.toString());
            return nbt;
        }

        @Override
        public void generateDocumentation(JsonDocumentationBuilder builder) {
        }
    }
}
