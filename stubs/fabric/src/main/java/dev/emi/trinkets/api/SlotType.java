// Stand-in for Trinkets' SlotType: a slot of a group, with how many stacks it holds.
package dev.emi.trinkets.api;

public class SlotType {
    private final int amount;

    public SlotType(int amount) {
        this.amount = amount;
    }

    public int getAmount() {
        return this.amount;
    }
}
