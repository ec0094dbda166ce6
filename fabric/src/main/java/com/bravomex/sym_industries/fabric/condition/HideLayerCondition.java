/*
 * Decides from mark id, that mark's transform property and the shared TRANSFORM_TIMER whether this
 * condition holds. Marks 7, 5 and 42 each have three cases that return false; any other mark
 * returns true.
 */
package com.bravomex.sym_industries.fabric.condition;

import com.google.gson.JsonObject;
import com.bravomex.sym_industries.fabric.util.Utils;
import com.bravomex.sym_industries.fabric.util.property.SymProperties;

import net.minecraft.class_1309;
import net.threetag.palladium.condition.Condition;
import net.threetag.palladium.condition.ConditionSerializer;
import net.threetag.palladium.util.context.DataContext;

public class HideLayerCondition extends Condition {

    @Override
    public boolean active(DataContext context) {
        class_1309 entity = context.getLivingEntity();
        String markId = Utils.getMkByEntity(entity);
        // Mark 7 gives false for none, for off below 160 and for up above 180. So off at 150 is
        // false, off at 160 is true, and up at 181 is false.
        if(markId.equals("7")){
            if(SymProperties.MARK_7_TRANSFORM.get(entity).equals("none")){
                return false;
            } else if (SymProperties.MARK_7_TRANSFORM.get(entity).equals("off") && SymProperties.TRANSFORM_TIMER.get(entity) < 160){
                return false;
            } else if (SymProperties.MARK_7_TRANSFORM.get(entity).equals("up") && SymProperties.TRANSFORM_TIMER.get(entity) > 180){
                return false;
            }
        }
        // Mark 5 uses the same pattern with 100 for off and 160 for up.
        if(markId.equals("5")){
            if(SymProperties.MARK_5_TRANSFORM.get(entity).equals("none")){
                return false;
            } else if (SymProperties.MARK_5_TRANSFORM.get(entity).equals("off") && SymProperties.TRANSFORM_TIMER.get(entity) < 100){
                return false;
            } else if (SymProperties.MARK_5_TRANSFORM.get(entity).equals("up") && SymProperties.TRANSFORM_TIMER.get(entity) > 160){
                return false;
            }
        }
        // Mark 42 uses 70 for off and 380 for up; up at exactly 380 is still true because the test
        // is strictly greater.
        if(markId.equals("42")){
            if(SymProperties.MARK_42_TRANSFORM.get(entity).equals("none")){
                return false;
            } else if (SymProperties.MARK_42_TRANSFORM.get(entity).equals("off") && SymProperties.TRANSFORM_TIMER.get(entity) < 70){
                return false;
            } else if (SymProperties.MARK_42_TRANSFORM.get(entity).equals("up") && SymProperties.TRANSFORM_TIMER.get(entity) > 380){
                return false;
            }
        }
        // Reached for other marks, and for these three whenever no false case matched, including
        // any state string other than none, off or up.
        return true;
    }


    @Override
    public ConditionSerializer getSerializer() {
        return ConditionRegistry.HIDE_SKIN_LAYERS.get();
    }

    public static class Serializer extends ConditionSerializer{

        @Override
        public Condition make(JsonObject json) {
            return new HideLayerCondition();
        }
        @Override
        public String getDocumentationDescription() {
            return "";
        }
    }
}
