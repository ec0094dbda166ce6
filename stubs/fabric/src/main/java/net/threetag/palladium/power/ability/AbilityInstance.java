// Stand-in for Palladium's AbilityInstance: one entity's state of one configured ability. Each tick
// it is unlocked when all its unlocking conditions hold, and enabled when unlocked, all its enabling
// conditions hold and (for a key-bound ability) its key is pressed; enabled ticks count up while
// enabled and drop to 0 otherwise.
package net.threetag.palladium.power.ability;

import net.minecraft.class_1309;
import net.threetag.palladium.condition.Condition;
import net.threetag.palladium.power.IPowerHolder;
import net.threetag.palladium.util.context.DataContext;
import net.threetag.palladium.util.property.PalladiumProperty;
import net.threetag.palladium.util.property.PropertyManager;

public class AbilityInstance {
    private final AbilityConfiguration configuration;
    private final IPowerHolder holder;
    private final PropertyManager propertyManager = new PropertyManager();
    public boolean keyPressed;
    private boolean unlocked, enabled;
    private int enabledTicks, prevEnabledTicks;

    public AbilityInstance(AbilityConfiguration configuration, IPowerHolder holder) {
        this.configuration = configuration;
        this.holder = holder;
        this.propertyManager.copyFrom(configuration.getPropertyManager());
        for (Condition c : configuration.getUnlockingConditions()) {
            c.init(holder.getEntity(), this, this.propertyManager);
        }
        for (Condition c : configuration.getEnablingConditions()) {
            c.init(holder.getEntity(), this, this.propertyManager);
        }
    }

    public AbilityConfiguration getConfiguration() {
        return this.configuration;
    }

    public IPowerHolder getHolder() {
        return this.holder;
    }

    public PropertyManager getPropertyManager() {
        return this.propertyManager;
    }

    public <T> T getProperty(PalladiumProperty<T> property) {
        return this.propertyManager.get(property);
    }

    public <T> void setProperty(PalladiumProperty<T> property, T value) {
        this.propertyManager.set(property, value);
    }

    public boolean isUnlocked() {
        return this.unlocked;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public int getEnabledTicks() {
        return this.enabledTicks;
    }

    public int getPrevEnabledTicks() {
        return this.prevEnabledTicks;
    }

    /** The ability's key went down (pressed) or up. */
    public void keyPressed(class_1309 entity, boolean pressed) {
        switch (this.configuration.getKeyType()) {
            case HELD -> this.keyPressed = pressed;
            case TOGGLE -> {
                if (pressed) {
                    this.keyPressed = !this.keyPressed;
                }
            }
            default -> {
            }
        }
    }

    private boolean check(AbilityConfiguration config, boolean unlocking) {
        DataContext context = new DataContext(this.holder.getEntity(), this.holder, this);
        for (Condition c : unlocking ? config.getUnlockingConditions() : config.getEnablingConditions()) {
            if (!c.active(context)) {
                return false;
            }
        }
        return true;
    }

    public void tick(class_1309 entity) {
        this.unlocked = this.check(this.configuration, true);
        this.enabled = this.unlocked && this.check(this.configuration, false)
                && (this.configuration.getKeyType() == AbilityConfiguration.KeyType.NONE || this.keyPressed);
        this.prevEnabledTicks = this.enabledTicks;
        this.enabledTicks = this.enabled ? this.enabledTicks + 1 : 0;
    }
}
