// Stand-in for Palladium's PowerHandler: an entity's superpower ids and a holder for each of them the PowerManager defines.
package net.threetag.palladium.power;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PowerHandler implements IPowerHandler {
    private final LivingEntity entity;
    final List<ResourceLocation> superpowers = new ArrayList<>();
    private final Map<ResourceLocation, PowerHolder> holders = new LinkedHashMap<>();

    public PowerHandler(LivingEntity entity) {
        this.entity = entity;
    }

    public LivingEntity getEntity() {
        return entity;
    }

    /** Keeps one holder per held id whose power is defined; a holder keeps its state while its power stays held. */
    private void refresh() {
        PowerManager manager = PowerManager.getInstance(entity.m_9236_());
        holders.keySet().removeIf(id -> !superpowers.contains(id) || manager.getPower(id) != holders.get(id).getPower());
        for (ResourceLocation id : superpowers) {
            Power power = manager.getPower(id);
            if (power != null && !holders.containsKey(id)) {
                holders.put(id, new PowerHolder(entity, power));
            }
        }
    }

    public boolean hasPower(Power power) {
        refresh();
        return power != null && holders.containsKey(power.getId()) && holders.get(power.getId()).getPower() == power;
    }

    @Override
    public IPowerHolder getPowerHolder(Power power) {
        refresh();
        return power == null ? null : holders.get(power.getId());
    }

    @Override
    public Collection<PowerHolder> getPowerHolders() {
        refresh();
        return new ArrayList<>(holders.values());
    }

    /** The host calls this once per game tick for each living entity. */
    public void tick() {
        for (PowerHolder holder : getPowerHolders()) {
            holder.tick();
        }
    }
}
