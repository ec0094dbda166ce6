// Stand-in for Palladium's EnergyBar: a named value of a power holder, capped at its maximum and
// raised by its auto-increase on each tick.
package net.threetag.palladium.power.energybar;

public class EnergyBar {
    private final String name;
    private final int max;
    private final int autoIncrease;
    private int value;

    public EnergyBar(String name, int max, int autoIncrease) {
        this.name = name;
        this.max = max;
        this.autoIncrease = autoIncrease;
    }

    public EnergyBar copy() {
        return new EnergyBar(this.name, this.max, this.autoIncrease);
    }

    public int get() {
        return this.value;
    }

    public void set(int value) {
        this.value = Math.min(value, this.max);
    }

    public void tick() {
        if (this.autoIncrease > 0 && this.value < this.max) {
            this.set(this.value + this.autoIncrease);
        }
    }
}
