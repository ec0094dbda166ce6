// Stand-in for Palladium's AbilityReference: an ability named by power id and key, or by key alone
// (then it is looked up in the power holder at hand). The string form is "<power id>#<key>" or "<key>".
package net.threetag.palladium.power.ability;

import net.minecraft.class_1309;
import net.minecraft.class_2960;
import net.threetag.palladium.power.IPowerHolder;

public record AbilityReference(class_2960 powerId, String abilityKey) {
    public static AbilityReference fromString(String text) {
        int hash = text.indexOf('#');
        if (hash < 0) {
            return new AbilityReference(null, text);
        }
        return new AbilityReference(new class_2960(text.substring(0, hash)), text.substring(hash + 1));
    }

    public AbilityInstance getEntry(class_1309 entity, IPowerHolder holder) {
        if (this.powerId == null) {
            return holder != null ? holder.getAbilities().get(this.abilityKey) : null;
        }
        return AbilityUtil.getInstance(entity, this.powerId, this.abilityKey);
    }
}
