// Stand-in for Minecraft's ServerPlayerGameMode (class_3225): a player's use of items and blocks.
package net.minecraft;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;

public class class_3225 {
    private final class_3222 player;

    public class_3225(class_3222 player) {
        this.player = player;
    }

    /** useItemOn: the Fabric listeners, then the block (unless sneaking with items), then the item. */
    public class_1269 method_14262(class_3222 player, class_1937 level, class_1799 stack, class_1268 hand, class_3965 hit) {
        class_1269 result = UseBlockCallback.EVENT.invoker().interact(player, level, hand, hit);
        if (result != class_1269.field_5811) {
            return result;
        }
        boolean skipBlock = player.method_5715() && !(player.method_6047().method_7960() && player.method_6079().method_7960());
        if (!skipBlock) {
            result = level.method_8320(hit.method_17777()).method_11629(level, player, hand, hit);
            if (result.method_23665()) {
                return result;
            }
        }
        // No item cooldown or spectator check here, unlike Minecraft, which gives PASS for an item
        // on cooldown and lets a spectator only open menus.
        return stack.method_7960() ? class_1269.field_5811 : stack.method_7909().method_7884(new class_1838(player, hand, hit));
    }

    public class_1269 method_14256(class_3222 player, class_1937 level, class_1799 stack, class_1268 hand) {
        class_1271<class_1799> result = stack.method_7909().method_7836(level, player, hand);
        if (result.method_5466() != stack) {
            player.method_6122(hand, result.method_5466());
        }
        return result.method_5467();
    }
}
