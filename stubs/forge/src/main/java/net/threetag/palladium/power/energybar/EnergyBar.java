// Stand-in for Palladium's EnergyBar: a named value between 0 and its max, held per power holder.
package net.threetag.palladium.power.energybar;

public class EnergyBar {
    private final Configuration configuration;
    private int value;

    public EnergyBar(Configuration configuration) {
        this.configuration = configuration;
    }

    public int get() {
        return value;
    }

    public void set(int value) {
        this.value = Math.max(0, Math.min(value, configuration.max()));
    }

    public int getMax() {
        return configuration.max();
    }

    public void tick() {
        if (configuration.autoIncrease() != 0) {
            set(value + configuration.autoIncrease());
        }
    }

    /** How a power defines a bar: its name, maximum and the amount added each tick. */
    public record Configuration(String name, int max, int autoIncrease) {
    }
}
