// Stand-in for Palladium's AbilityInstance: one ability on one entity: unlocked, enabled, enabled ticks and its properties.
package net.threetag.palladium.power.ability;

import net.minecraft.world.entity.LivingEntity;
import net.threetag.palladium.condition.Condition;
import net.threetag.palladium.power.IPowerHolder;
import net.threetag.palladium.util.context.DataContext;
import net.threetag.palladium.util.property.PalladiumProperty;
import net.threetag.palladium.util.property.PropertyManager;

public class AbilityInstance {
    private final AbilityConfiguration configuration;
    private final IPowerHolder holder;
    private final PropertyManager propertyManager = new PropertyManager();
    private boolean unlocked = true;
    private boolean enabled;
    private int enabledTicks;
    private int prevEnabledTicks;
    public boolean keyPressed;

    public AbilityInstance(LivingEntity entity, AbilityConfiguration configuration, IPowerHolder holder) {
        this.configuration = configuration;
        this.holder = holder;
        this.propertyManager.copyFrom(configuration.getPropertyManager());
        for (Condition condition : configuration.getUnlockingConditions()) {
            condition.init(entity, this, propertyManager);
        }
        for (Condition condition : configuration.getEnablingConditions()) {
            condition.init(entity, this, propertyManager);
        }
    }

    public AbilityConfiguration getConfiguration() {
        return configuration;
    }

    public IPowerHolder getHolder() {
        return holder;
    }

    public PropertyManager getPropertyManager() {
        return propertyManager;
    }

    public <T> T getProperty(PalladiumProperty<T> property) {
        return propertyManager.get(property);
    }

    public <T> void setProperty(PalladiumProperty<T> property, T value) {
        propertyManager.set(property, value);
    }

    public boolean isUnlocked() {
        return unlocked;
    }

    public void setUnlocked(boolean unlocked) {
        this.unlocked = unlocked;
        if (!unlocked) {
            this.enabled = false;
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled && unlocked;
    }

    public int getEnabledTicks() {
        return enabledTicks;
    }

    public int getPrevEnabledTicks() {
        return prevEnabledTicks;
    }

    /** The ability's key went down or up; an ability without enabling conditions is on while its key is held. */
    public void keyPressed(LivingEntity entity, boolean pressed) {
        this.keyPressed = pressed;
        if (configuration.getEnablingConditions().isEmpty()) {
            setEnabled(pressed);
        }
    }

    /** Once per game tick: conditions, then enabled ticks (counting up while enabled, down after), then the type's tick. */
    public void tick(LivingEntity entity) {
        DataContext context = DataContext.forAbility(entity, this);
        if (!configuration.getUnlockingConditions().isEmpty()) {
            setUnlocked(Condition.checkConditions(configuration.getUnlockingConditions(), context));
        }
        if (!configuration.getEnablingConditions().isEmpty()) {
            setEnabled(Condition.checkConditions(configuration.getEnablingConditions(), context));
        }
        prevEnabledTicks = enabledTicks;
        if (enabled) {
            enabledTicks++;
        } else if (enabledTicks > 0) {
            enabledTicks--;
        }
        configuration.getAbility().tick(entity, this, holder, enabled);
    }
}
