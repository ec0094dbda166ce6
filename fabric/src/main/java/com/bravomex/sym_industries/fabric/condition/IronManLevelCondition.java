/*
 * Makes an ability buyable by spending skill points stored per Iron Man mark. The serializer reads
 * the cost from the JSON "level" property and builds the condition. init and isAvailable both
 * refresh markId from the entity through Utils.getMkByEntity, and createData puts that cached mark
 * into the unlock label. takeFromEntity re-checks availability and then subtracts the cost from
 * the points IronManHelper holds for the entity's current mark.
 */
package com.bravomex.sym_industries.fabric.condition;

import com.google.gson.JsonObject;
import com.bravomex.sym_industries.fabric.util.IronManHelper;
import com.bravomex.sym_industries.fabric.util.Utils;
import com.bravomex.sym_industries.fabric.util.icon.IronManPointIcon;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.threetag.palladium.condition.BuyableCondition;
import net.threetag.palladium.condition.Condition;
import net.threetag.palladium.condition.ConditionEnvironment;
import net.threetag.palladium.condition.ConditionSerializer;
import net.threetag.palladium.power.ability.AbilityConfiguration;
import net.threetag.palladium.power.ability.AbilityInstance;
import net.threetag.palladium.util.property.IntegerProperty;
import net.threetag.palladium.util.property.PalladiumProperty;
import net.threetag.palladium.util.property.PropertyManager;

public class IronManLevelCondition extends BuyableCondition {

    /**
     * Point cost, which is also the minimum balance isAvailable requires.
     */
    private final int level;
    /**
     * Mark id used only for the unlock label, rewritten on every init and isAvailable call.
     */
    private String markId;

    public IronManLevelCondition(int xpLevel) {
        this.level = xpLevel;
    }

    @Override
    public AbilityConfiguration.UnlockData createData() {
        // The label reads the cached markId, so it shows the mark recorded by the most recent init
        // or isAvailable call.
        return new AbilityConfiguration.UnlockData(new IronManPointIcon(1, true), level, class_2561.method_43470("§cMark " + markId + " Skill Point"));
    }

    @Override
    public void init(class_1309 entity, AbilityInstance entry, PropertyManager manager) {
        super.init(entity, entry, manager);
        this.markId = Utils.getMkByEntity(entity);
    }

    @Override
    public boolean isAvailable(class_1309 entity) {
        // Only class_1657 instances have points to spend; every other entity is reported as unable
        // to buy.
        if (entity instanceof class_1657 player){
            this.markId = Utils.getMkByEntity(entity);
            // Example: 3 points on the current mark with a level of 2 gives 3 >= 2, so it is
            // available; 1 point is not enough.
            return IronManHelper.getSkill(player, Utils.getMkByEntity(player)) >= this.level;
        }
        else {
            return false;
        }
    }

    @Override
    public boolean takeFromEntity(class_1309 livingEntity) {
        // Calling isAvailable first means the balance just read was at least level before the
        // deduction below.
        if (livingEntity instanceof class_1657 player && this.isAvailable(livingEntity)) {
            // A balance of zero or less refuses the purchase even when isAvailable passed, for
            // example with a cost of 0.
            if (IronManHelper.getSkill(player, Utils.getMkByEntity(player)) <= 0) {
                return false;
            }
            // Deducts level points from the current mark's total.
            IronManHelper.setSkill(player, Utils.getMkByEntity(player), IronManHelper.getSkill(player, Utils.getMkByEntity(player)) - this.level);
            // Example: a balance of 5 with a cost of 2 leaves 3, and true reports the purchase as
            // made.
            return true;
        }
        return false;
    }

    @Override
    public ConditionSerializer getSerializer() {
        return ConditionRegistry.IRON_MAN_LEVEL.get();
    }

    public static class Serializer extends ConditionSerializer {

        public static final PalladiumProperty<Integer> XP_LEVEL = new IntegerProperty("level").configurable("Amount Iron Man level that the player needs to spend");

        public Serializer() {
            // The cost defaults to 1 point when the JSON omits "level".
            this.withProperty(XP_LEVEL, 1);
        }

        @Override
        public ConditionEnvironment getContextEnvironment() {
            return ConditionEnvironment.DATA;
        }

        @Override
        public Condition make(JsonObject json) {
            return new IronManLevelCondition(this.getProperty(json, XP_LEVEL));
        }

        @Override
        public String getDocumentationDescription() {
            return "A condition that makes the ability buyable for a certain amount of Iron Man levels.";
        }
    }
}
