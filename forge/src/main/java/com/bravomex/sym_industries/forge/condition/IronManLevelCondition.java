/*
 * Makes an ability buyable with per-mark Iron Man skill points. The serializer reads the
 * configurable "level" cost (default 1) from JSON. isAvailable compares the player's skill for
 * their current mark id against that cost, and takeFromEntity subtracts the cost through
 * IronManHelper. markId is shared state: init and every isAvailable call refresh it, and
 * createData reads it to label the unlock. Non-players can never buy.
 */
package com.bravomex.sym_industries.forge.condition;

import com.google.gson.JsonObject;
import com.bravomex.sym_industries.forge.util.IronManHelper;
import com.bravomex.sym_industries.forge.util.Utils;
import com.bravomex.sym_industries.forge.util.icon.IronManPointIcon;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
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
    private final int level;

    /**
     * Unlike level, this field is mutable. It holds whichever mark id init or isAvailable last
     * read, and it is 0 until one of them runs.
     */
    private int markId;

    public IronManLevelCondition(int xpLevel) {
        this.level = xpLevel;
    }

    @Override
    public AbilityConfiguration.UnlockData createData() {
        // The label reads markId at call time, so the mark number it shows depends on whether init
        // or isAvailable ran last.
        return new AbilityConfiguration.UnlockData(new IronManPointIcon(1,true), this.level, Component.m_237113_("§cMark " + markId + " Skill Point"));
    }

    @Override
    public void init(LivingEntity entity, AbilityInstance entry, PropertyManager manager) {
        super.init(entity,entry,manager);
        this.markId = Utils.getMkIdByEntity(entity);
    }


    @Override
    public boolean isAvailable(LivingEntity entity) {
        if (entity instanceof Player player) {
            // Refreshes markId as a side effect, so a later createData labels the player's current
            // mark id.
            markId = Utils.getMkIdByEntity(entity);
            // Example: a skill of 3 with a level of 2 is available; a skill of 1 with a level of 2
            // is not.
            return IronManHelper.getSkill(player, Utils.getMkIdByEntity(player)) >= this.level;
        } else {
            return false;
        }
    }

    @Override
    public boolean takeFromEntity(LivingEntity livingEntity) {
        if (livingEntity instanceof Player player && isAvailable(livingEntity)) {
            // level points are spent. The guard refuses a player with no points left.
            if(IronManHelper.getSkill(player, Utils.getMkIdByEntity(player)) <= 0) {
                return false;
            }
            // The cost comes off the skill for the mark id read at this moment; for example, a
            // skill of 5 with a level of 3 leaves 2.
            IronManHelper.setSkill(player, Utils.getMkIdByEntity(player), IronManHelper.getSkill(player, Utils.getMkIdByEntity(player)) - this.level);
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
