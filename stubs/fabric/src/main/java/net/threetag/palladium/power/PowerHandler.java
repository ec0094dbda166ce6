// Stand-in for Palladium's PowerHandler: an entity's superpower ids and a holder for each of them
// that names a known power. tick() runs each holder (energy bars, then abilities).
package net.threetag.palladium.power;

import net.minecraft.class_1309;
import net.minecraft.class_2960;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PowerHandler implements IPowerHandler {
    private final class_1309 entity;
    private final List<class_2960> superpowers = new ArrayList<>();
    private final Map<class_2960, IPowerHolder> holders = new LinkedHashMap<>();

    public PowerHandler(class_1309 entity) {
        this.entity = entity;
    }

    public class_1309 getEntity() {
        return this.entity;
    }

    List<class_2960> getSuperpowerIds() {
        return this.superpowers;
    }

    /** Brings the holders in line with the superpower ids and the powers now known. */
    private void refresh() {
        PowerManager manager = PowerManager.getInstance(this.entity.method_37908());
        this.holders.keySet().removeIf(id -> !this.superpowers.contains(id) || manager.getPower(id) != this.holders.get(id).getPower());
        for (class_2960 id : this.superpowers) {
            Power power = manager.getPower(id);
            if (power != null && !this.holders.containsKey(id)) {
                this.holders.put(id, new PowerHolder(this.entity, power));
            }
        }
    }

    @Override
    public IPowerHolder getPowerHolder(Power power) {
        if (power == null) {
            return null;
        }
        this.refresh();
        IPowerHolder holder = this.holders.get(power.getId());
        return holder != null && holder.getPower() == power ? holder : null;
    }

    @Override
    public boolean hasPower(Power power) {
        return this.getPowerHolder(power) != null;
    }

    @Override
    public Collection<IPowerHolder> getPowerHolders() {
        this.refresh();
        return new ArrayList<>(this.holders.values());
    }

    @Override
    public void tick() {
        this.getPowerHolders().forEach(IPowerHolder::tick);
    }
}
