// Stand-in for Palladium's TexturedIcon: an icon showing one texture (drawing does nothing here).
package net.threetag.palladium.util.icon;

import com.google.gson.JsonObject;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.threetag.palladium.documentation.JsonDocumentationBuilder;
import net.threetag.palladium.util.context.DataContext;

public record TexturedIcon(ResourceLocation texture) implements IIcon {

    /**
     * This stub's draw leaves the screen untouched, while Palladium's textured icon draws its
     * texture into the rectangle given by x, y, width and height.
     */
    @Override
    public void draw(Minecraft minecraft, GuiGraphics guiGraphics, DataContext context, int x, int y, int width, int height) {
    }

    @Override
    public IconSerializer<TexturedIcon> getSerializer() {
        return IconSerializers.TEXTURE.get();
    }

    public static class Serializer extends IconSerializer<TexturedIcon> {
        @Override
        public TexturedIcon fromJSON(JsonObject json) {
            return new TexturedIcon(new ResourceLocation(json.get("texture").getAsString()));
        }

        @Override
        public TexturedIcon fromNBT(CompoundTag nbt) {
            return new TexturedIcon(new ResourceLocation(nbt.m_128461_("Texture")));
        }

        @Override
        public JsonObject toJSON(TexturedIcon icon) {
            JsonObject json = new JsonObject();
            json.addProperty("texture", icon.texture.toString());
            return json;
        }

        @Override
        public CompoundTag toNBT(TexturedIcon icon) {
            CompoundTag nbt = new CompoundTag();
            nbt.m_128359_("Texture", icon.texture.toString());
            return nbt;
        }

        @Override
        public void generateDocumentation(JsonDocumentationBuilder builder) {
            builder.setDescription("An icon showing a texture").addProperty("texture", "ID of the texture");
        }
    }
}
