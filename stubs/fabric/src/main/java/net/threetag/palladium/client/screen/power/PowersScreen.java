// Stand-in for Palladium's PowersScreen: the screen listing the player's powers (draws nothing).
package net.threetag.palladium.client.screen.power;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public class PowersScreen extends class_437 {
    public PowersScreen() {
        super(class_2561.method_43471("gui.palladium.powers"));
    }
}
