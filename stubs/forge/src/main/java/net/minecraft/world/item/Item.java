// Stand-in for Minecraft's Item (with Forge's client-extension hook): stack size, description, use.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Keeps a stack size and builds a translation key from the registry id.
 */
public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    private final int maxStackSize;
    private Object renderProperties;

    public Item(Properties properties) {
        this.maxStackSize = properties.maxStackSize;
        initializeClient(ext -> this.renderProperties = ext);
    }

    /** Forge: hands the item's client extensions (its custom renderer) to the game. */
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
    }

    @Override
    public Item m_5456_() {
        return this;
    }

    public int m_41459_() {
        return maxStackSize;
    }

    public String m_5524_() {
        ResourceLocation id = BuiltInRegistries.f_257033_.m_7981_(this);
        // Minecraft also turns slashes in the path into dots.
        return "item." + id.m_135827_() + "." + id.m_135815_();
    }

    public Component m_41466_() {
        return Component.m_237115_(m_5524_());
    }

    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
    }

    public InteractionResult m_6225_(UseOnContext context) {
        return InteractionResult.PASS;
    }

    @Override
    public String toString() {
        // Minecraft gives only the path; this stub gives the whole id.
        return String.valueOf(BuiltInRegistries.f_257033_.getKey(this));
    }

    public static class Properties {
        int maxStackSize = 64;

        public Properties m_41487_(int size) {
            this.maxStackSize = size;
            return this;
        }
    }
}
