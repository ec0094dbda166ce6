/*
 * Static helpers for a suit-based power system. They work out which numbered mark a living entity
 * wears from its chest armor or accessory slots, keep its mark superpowers and flight in step with
 * that mark, and answer state questions such as flying, helmet open or energy left.
 * getMkIdByEntity is the hub: powerUpdate, isFlying, isHelmetOpen, the ability checks and the
 * rocket and repulsor spawners all start from its result. Several checks both read and write
 * per-entity properties in SymProperties (IS_FLYING, TRANSFORM_TIMER and the mark transform
 * values), so calling them changes what later calls see. The rest spawns projectiles, particles
 * and item drops at offsets built by getOffsetX and getOffsetZ, applies motion and knockback, and
 * moves items in and out of inventories and armor slots.
 */
package com.bravomex.sym_industries.forge.util;

import com.bravomex.sym_industries.forge.Mod;
import com.bravomex.sym_industries.forge.block.DisplayCaseBlock;
import com.bravomex.sym_industries.forge.block.Mk3ConstructionBlock;
import com.bravomex.sym_industries.forge.block.StarkComputerBlock;
import com.bravomex.sym_industries.forge.client.gui.StarkComputerScreen;
import com.bravomex.sym_industries.forge.entity.BlastRepulsorEntity;
import com.bravomex.sym_industries.forge.entity.ProjectileEntity;
import com.bravomex.sym_industries.forge.entity.RocketEntity;
import com.bravomex.sym_industries.forge.entity.tile.DisplayCaseTile;
import com.bravomex.sym_industries.forge.items.SymItems;
import com.bravomex.sym_industries.forge.util.property.SymProperties;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.core.data.KeyframeAnimation;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.threetag.palladium.client.model.animation.IAnimatablePlayer;
import net.threetag.palladium.power.IPowerHandler;
import net.threetag.palladium.power.IPowerHolder;
import net.threetag.palladium.power.PowerHandler;
import net.threetag.palladium.power.PowerManager;
import net.threetag.palladium.power.SuperpowerUtil;
import net.threetag.palladium.power.ability.AbilityInstance;
import net.threetag.palladium.power.ability.AbilityUtil;
import net.threetag.palladium.power.energybar.EnergyBar;
import net.threetag.palladium.util.PlayerSlot;
import net.threetag.palladium.util.PlayerUtil;
import net.threetag.palladium.util.property.PalladiumProperties;

public class Utils {

    /**
     * Removes all or nothing. When the inventory holds fewer than amount of the item, it returns 0
     * and leaves the inventory as it was. Example: 3 available and amount 5 gives 0; 8 available
     * and amount 5 removes 5 through removeItems and returns its count.
     */
    private static int removeItemIfPossible(Player player,Item itemToBeRemoved, int amount)
    {
        int availableAmount = countItemsInInventory(player,itemToBeRemoved);
        if (availableAmount >= amount)
        {
            return removeItems(player, itemToBeRemoved, amount);
        }
        return 0;
    }

    /**
     * Reports whether the advancement named by the achievement string is complete for this player.
     * It returns false when the server is null or no advancement exists under that id, so an
     * unknown id reads the same as an unfinished one.
     */
    public static boolean isAchievement(ServerPlayer player, String achievement)
    {
        MinecraftServer server = player.m_20194_();
        if (server == null)
            return false;

        // The string is parsed as a ResourceLocation here, so it should be in namespace:path form;
        // a malformed id fails with ResourceLocation's own exception rather than returning false.
        Advancement advancement = server.m_129889_().m_136041_(new ResourceLocation(achievement));

        if (advancement != null)
        {
            AdvancementProgress progress = player.m_8960_().m_135996_(advancement);
            return progress.m_8193_();
        }

        return false;
    }

    /**
     * Compares the player's look vector with the unit vector from player to attacker. When both
     * have length 1, their dot product is the cosine of the angle between them, so above 0.1 means
     * within about 84 degrees of the look direction. Example: an attacker straight ahead gives 1
     * (true), one exactly to the side gives 0 (false), and one behind gives about -1 (false).
     * Height difference counts too, so an attacker far above a level gaze can fall outside.
     */
    public static boolean isAttackerInFrontOfPlayer(Player player, Entity attacker) {
        double xDirection = attacker.m_20185_() - player.m_20185_();
        double yDirection = attacker.m_20186_() - player.m_20186_();
        double zDirection = attacker.m_20189_() - player.m_20189_();

        Vec3 playerDirection = player.m_20154_(); // This gives a vector in the player's look direction
        Vec3 attackDirection = new Vec3(xDirection, yDirection, zDirection).m_82541_(); // Normalized vector from player to attacker

        double dotProduct = playerDirection.m_82526_(attackDirection);
        double threshold = 0.1;

        return dotProduct > threshold; // True if the attacker is in front of the player
    }

    public static void playAnimation(Player player, ResourceLocation animationResource) {
        if (player.m_9236_().f_46443_ && player instanceof IAnimatablePlayer animatablePlayer) {
            ModifierLayer<IAnimation> animationContainer = animatablePlayer.palladium_getModifierLayer();

            KeyframeAnimation anim = PlayerAnimationRegistry.getAnimation(animationResource);

            if (anim != null) {
                if (!animationContainer.isActive()) {
                }

            }
        }
    }

    /**
     * Removes a specified number of items from the player's inventory.
     *
     * @param maximumNumberOfItemsToBeRemoved The number of items to be removed.
     * @return The number of items that were successfully removed.
     */
    public static int removeItems(Player player,Item itemToBeRemoved,int maximumNumberOfItemsToBeRemoved)
    {
        // A null item or a request of zero or less returns 0 before the inventory is touched, so a
        // negative amount never reaches the stacks.
        if (itemToBeRemoved == null || maximumNumberOfItemsToBeRemoved <= 0) {
            return 0;
        }

        int countRemoved = 0;
        // Walks slots in index order, so the lowest-numbered matching slots are emptied first.
        // Example: slots holding 10 and 7 with a request of 12 take all 10 from the first and 2
        // from the second, returning 12.
        for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
            ItemStack stack = player.m_150109_().m_8020_(i);

            if (!(stack.m_41619_())) {
                if (stack.m_41720_() == itemToBeRemoved) {
                    // Takes the smaller of what is still wanted and what the stack holds, so
                    // countRemoved never passes the request; the break below ends the scan as soon
                    // as the request is met.
                    int takenFromStack = Math.min(maximumNumberOfItemsToBeRemoved - countRemoved, stack.m_41613_());
                    stack.m_41774_(takenFromStack);
                    countRemoved += takenFromStack;
                    if (countRemoved == maximumNumberOfItemsToBeRemoved) {
                        break;
                    }
                }
            }
        }
        // Runs once after the scan, whether or not anything was taken, including when the
        // inventory held none of the item.
        player.f_36095_.m_38946_();
        // Can be less than requested when the inventory runs out; removeItemIfPossible is the
        // all-or-nothing route.
        return countRemoved;
    }

    /**
     * Counts the number of items of a specific type in the player's inventory.
     *
     * @param itemToBeCounted The item to be counted.
     * @return The total number of items found.
     */
    private static int countItemsInInventory(Player player,Item itemToBeCounted)
    {
        // Item identity is compared with ==, so only the item type matters, not any other property
        // of the stack; an inventory without the item gives 0.
        int count = 0;
        for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
            ItemStack stack = player.m_150109_().m_8020_(i);
            if (!(stack.m_41619_())) {
                if (stack.m_41720_() == itemToBeCounted) {
                    count += stack.m_41613_();
                }
            }
        }
        return count;
    }

    /**
     * Get the name of an item as a String
     *
     * @param item The item to get the name of
     * @return The name of the item
     */
    private static String getItemName(Item item)
    {
        return item.m_41466_().getString();
    }
    
    /**
     * Marked client-only, so it must be reached only from client code. Each call hands a new
     * StarkComputerScreen to the Minecraft client instance, and no state is kept here.
     */
    @OnlyIn(Dist.CLIENT)
    public static void openScreen() {
        Minecraft.m_91087_().m_91152_(new StarkComputerScreen());
    }

    /**
     * Stops an entity in its tracks
     * @param e Entity e
     */
    public static void stopEntity(LivingEntity e){
        // Puts the entity back at the coordinates held in its f_19790_, f_19791_ and f_19792_
        // fields, then zeroes its motion on all three axes.
        e.m_6034_(e.f_19790_, e.f_19791_, e.f_19792_);
        e.m_20334_(0.0, 0.0, 0.0);
    }

    /**
     * Returns whether an entity has a specified Superpower
     * @param entity The entity to check
     * @param superpowerId The superpower ID
     * @return True if the entity has the Superpower, false otherwise
     */
    public static boolean hasPower(LivingEntity entity, ResourceLocation superpowerId){
        // Returns false when the entity has no power handler. Otherwise the id is resolved against
        // the power manager of the entity's level, and the handler is asked whether it holds that
        // power.
        Optional<PowerHandler> handler = PowerManager.getPowerHandler(entity);

        if(handler.isPresent()){
            return handler.get().hasPower(PowerManager.getInstance(entity.m_9236_()).getPower(superpowerId));
        }else{
            return false;
        }

    }

    /**
     * Same lookup as the ResourceLocation overload, but the string id is parsed first, so it needs
     * namespace:path form.
     */
    public static boolean hasPower(LivingEntity entity, String superpowerId){
        return PowerManager.getPowerHandler(entity).get().hasPower(PowerManager.getInstance(entity.m_9236_()).getPower(new ResourceLocation(superpowerId)));
    }

    //Eased-out value between 0 and max after currentTime + partialTick of totalTime ticks
    public static float getInterpolated(int currentTime, float partialTick, int totalTime, float max){
        // At or past totalTime the full max is returned. This also covers a totalTime of 0 for any
        // non-negative currentTime, so the division below never sees zero in that case.
        if(currentTime>=totalTime){
            return max;
        }
        // Uses a quadratic ease-out. Example: currentTime 5, partialTick 0.5, totalTime 10, max 8
        // gives input 0.55, then 1 - 0.45² = 0.7975, so the result is 6.38.
        float time = ((float)currentTime)+partialTick;
        // The Math.min cap matters near the end: currentTime 9, partialTick 1.5 and totalTime 10
        // give 1.05, which is cut to 1, so the result cannot overshoot max.
        float input = (Math.min((time/((float)totalTime)),1.0f));
        input = 1 - (1 - input) * (1 - input);
        return max * input;
    }
    /**
     * Adds to the current motion instead of replacing it, and only on x and z, so vertical speed
     * is kept. x is sin(-yaw) and z is cos(-yaw), each times magnitude. So yaw 0 and magnitude 1
     * add (0, 0, 1), and yaw 90 adds (-1, 0, 0), the same direction getOffsetZ treats as ahead.
     */
    public static void strafe(Player entity, float magnitude) {
        float yaw = entity.m_146908_();

        // Convert yaw to radians
        float radian = (float) Math.toRadians(-yaw);

        // Calculate the velocity vector based on the radian angle
        float xVelocity = Mth.m_14031_(radian) * magnitude;
        float zVelocity = Mth.m_14089_(radian) * magnitude;

        // Apply the final motion to the entity
        Vec3 motion = entity.m_20184_();
        entity.m_20256_(motion.m_82520_(xVelocity, 0.0D, zVelocity));
    }

    /**
     * Uses the angle a quarter turn from strafe's, so its push is at right angles to strafe's: yaw
     * 0 and magnitude 1 add (1, 0, 0), and yaw 90 adds (0, 0, 1). Like strafe, it adds to the
     * existing motion and leaves y untouched.
     */
    public static void moveForward(Player entity, float magnitude) {
        float yaw = entity.m_146908_();

        // Add 90 degrees to turn the velocity vector 90 degrees to the right
        float radian = (float) Math.toRadians(-yaw + 90);

        // Calculate the velocity vector based on the radian angle
        float xVelocity = Mth.m_14031_(radian) * magnitude;
        float zVelocity = Mth.m_14089_(radian) * magnitude;

        // Apply the final motion to the entity
        Vec3 motion = entity.m_20184_();
        entity.m_20256_(motion.m_82520_(xVelocity, 0.0D, zVelocity));
    }
    /**
     * dir true passes mag unchanged and false passes -mag, so the sign of mag and the flag
     * combine. Example: mag -0.2 with dir false adds 0.2 along strafe's direction.
     */
    public static void usageStrafing(Player playerEntity, float mag, boolean dir){
        if (dir) {
            Utils.strafe(playerEntity,  mag);
        } else{
            Utils.strafe(playerEntity, -mag);
        }
    }

    /**
     * The particle is found by looking Mod.FLAME_PARTICLE up in BuiltInRegistries.f_257034_ on
     * every call and casting it to ParticleOptions. The entity only supplies the level; the
     * position comes entirely from x, y and z.
     */
    public static void spawnFlameParticles(Entity entity, float x, float y, float z, float dx, float dy, float dz){
        entity.m_20193_().m_7106_((ParticleOptions)BuiltInRegistries.f_257034_.m_7745_(Mod.FLAME_PARTICLE), x, y, z, dx, dy, dz);
        //x, y, z is the spawn position
        //dx, dy, dz tells the speed of the particle
    }
    /**
     * Gives a horizontal offset across the facing direction. With yaw 0 and distance 0.3, right
     * true gives (-0.3, 0, 0) and false gives (0.3, 0, 0). Callers treat true as the right side.
     */
    public static Vec3 getOffsetX(LivingEntity p, double distanceX, boolean right){
        // Both parts use the same yaw, so the offset always has length distanceX, and the flag
        // only flips its sign. Example: yaw 90 and distance 0.3 with right true give about (0, 0,
        // -0.3).
        double xOffset = right ? -distanceX * Mth.m_14089_((float)Math.toRadians(p.m_146908_())) :  distanceX * Mth.m_14089_((float)Math.toRadians(p.m_146908_()));
        double zOffset = right ? -distanceX * Mth.m_14031_((float)Math.toRadians(p.m_146908_())) :  distanceX * Mth.m_14031_((float)Math.toRadians(p.m_146908_()));
        return new Vec3(xOffset, 0.0D, zOffset);
    }
    /**
     * Gives a horizontal offset along the facing axis: x = distance·sin(yaw) and
     * z = -distance·cos(yaw). With yaw 0 and distance -0.45 the result is (0, 0, 0.45), which is
     * 0.45 ahead of a player facing +Z. Passing forward false negates both parts.
     */
    public static Vec3 getOffsetZ(Entity playerEntity, double distanceZ, boolean forward){
        // The yaw arrives in degrees and is converted on the next line; until then the variable
        // holds degrees despite its name.
        double yawRad = playerEntity.m_146908_();
        yawRad = Math.toRadians(yawRad);
        // This vector is at right angles to getOffsetX's for the same yaw. So summing the two, as
        // spawnRepulsor does, places a point both sideways and ahead.
        double xOffset = distanceZ * Mth.m_14031_((float) yawRad);
        double zOffset = -(distanceZ * Mth.m_14089_((float) yawRad));
        if(!forward){
            xOffset = -xOffset;
            zOffset = -zOffset;
        }
        return new Vec3(xOffset,0.0,zOffset);
    }
    /**
     * Same sign rule as usageStrafing, but applied through moveForward.
     */
    public static void usageForward(Player playerEntity, float mag, boolean dir){
        if (dir) {
            Utils.moveForward(playerEntity,  mag);
        } else{
            Utils.moveForward(playerEntity, -mag);
        }
    }
    /**
     * marks holds 5, 7 and 42, the three marks that have their own transform property and timer
     * handling in powerUpdate, isFlying and isHelmetOpen. allMarks holds thirteen mark numbers,
     * including those three.
     */
    public static final List<Integer> marks = Arrays.asList(5, 7, 42);
    public static final List<Integer> allMarks = Arrays.asList(1, 2, 3, 4, 5, 6, 7, 17, 25, 33, 38, 39, 42);
    /**
     * Keeps the player's mark superpowers in step with the mark getMkIdByEntity reports, and takes
     * effect over repeated calls. First, any held mk5, mk7 or mk42 power that no longer matches
     * the current mark is removed and its transform state reset. Then, for a worn mark, a change
     * from the stored previous mark strips every power whose path contains mk before the new set
     * is granted. With no mark worn, those powers are stripped on some calls only.
     */
    public static void powerUpdate(Player player){
        int curID = getMkIdByEntity(player);
        // The stale power is removed, TRANSFORM_TIMER goes back to 0 and the mark's transform
        // property to none. So a later switch back to this mark starts untransformed, and isFlying
        // cannot read an old up value.
        if(AbilityUtil.hasPower(player,Mod.getPower("mk5"))&&curID!=5){
            SuperpowerUtil.removeSuperpower(player,Mod.getPower("mk5"));
            SymProperties.TRANSFORM_TIMER.set(player,0);
            SymProperties.MARK_5_TRANSFORM.set(player,"none");
        }
        if(AbilityUtil.hasPower(player,Mod.getPower("mk7"))&&curID!=7){
            SuperpowerUtil.removeSuperpower(player,Mod.getPower("mk7"));
            SymProperties.TRANSFORM_TIMER.set(player,0);
            SymProperties.MARK_7_TRANSFORM.set(player,"none");
        }
        if(AbilityUtil.hasPower(player,Mod.getPower("mk42"))&&curID!=42){
            SuperpowerUtil.removeSuperpower(player,Mod.getPower("mk42"));
            SymProperties.TRANSFORM_TIMER.set(player,0);
            SymProperties.MARK_42_TRANSFORM.set(player,"none");
        }
        // getMkIdByEntity returns -1 when nothing is worn. A chest path giving 0 also falls to the
        // else branch.
        if(curID>0) {
            // On a mark change, every power whose path contains mk is removed. That includes
            // helper powers such as mk1_flight and mk25_flight as well as the mark powers. Powers
            // without mk in the path, such as flight, survive. The new id is then stored through
            // IronManHelper, so this block runs once per change.
            if (IronManHelper.getPrevMark(player)!=curID) {
                for (ResourceLocation p : SuperpowerUtil.getSuperpowerIds(player)) {
                    if(p.m_135815_().contains("mk")){
                        SuperpowerUtil.removeSuperpower(player, p);
                    }
                }
                IronManHelper.setPrevMark(player,curID);
            }
            // The grant block runs only while the current mark's power is missing. Marks 5, 7 and
            // 42 get their power plus flight. Mark 1 also gets mk1_flight. Mark 25 gets mk25 and
            // mk25_flight but not flight here. Every other id needs the full armor set checked
            // below.
            if (!AbilityUtil.hasPower(player, Mod.getPower("mk" + curID))) {
                if(curID == 5 || curID == 7 || curID == 42 ) {
                    SuperpowerUtil.addSuperpower(player, Mod.getPower("mk" + curID));
                    SuperpowerUtil.addSuperpower(player, Mod.getPower("flight"));
                } else if (curID == 1) {
                    SuperpowerUtil.addSuperpower(player, Mod.getPower("mk1"));
                    SuperpowerUtil.addSuperpower(player, Mod.getPower("mk1_flight"));
                    SuperpowerUtil.addSuperpower(player, Mod.getPower("flight"));
                } else if (curID == 25) {
                    SuperpowerUtil.addSuperpower(player, Mod.getPower("mk25"));
                    SuperpowerUtil.addSuperpower(player, Mod.getPower("mk25_flight"));
                } else{
                    // For other ids, all four slots must hold exactly that mark's pieces. When the
                    // power is missing and the set is incomplete, the mark power and flight are
                    // removed rather than granted.
                    if(Utils.isFullOnlyArmor(player, curID)) {
                        SuperpowerUtil.addSuperpower(player, Mod.getPower("mk" + curID));
                        SuperpowerUtil.addSuperpower(player, Mod.getPower("flight"));
                    } else {
                        SuperpowerUtil.removeSuperpower(player, Mod.getPower("mk" + curID));
                        SuperpowerUtil.removeSuperpower(player, Mod.getPower("flight"));
                    }
                }
            }
            // Runs after the grant block, so every mark except 1 whose power is held ends up with
            // flight. That includes mark 25, but not a partly worn suit.
            if(!AbilityUtil.hasPower(player,Mod.getPower("flight"))&&curID!=1&&AbilityUtil.hasPower(player,Mod.getPower("mk" + curID))){
                SuperpowerUtil.addSuperpower(player, Mod.getPower("flight"));
            }
        }
        else{
            // With no mark worn, the mk strip happens only on calls where f_19797_ is a multiple
            // of 10. Flight and other powers without mk in the path are not touched here.
            if(player.f_19797_%10==0) {
                for (ResourceLocation p : SuperpowerUtil.getSuperpowerIds(player)) {
                    if(p.m_135815_().contains("mk")) {
                        SuperpowerUtil.removeSuperpower(player, p);
                    }
                }
            }
        }
    }
    /**
     * Awards the criterion named impossible on the advancement parsed from the achievement id, and
     * does nothing when no such advancement exists; isAchievement reads the same id back.
     */
    public static void grantAchievement(ServerPlayer player, String achievement){
        Advancement adv = player.m_20194_().m_129889_().m_136041_(new ResourceLocation(achievement));
        if (adv != null) {
            player.m_8960_().m_135988_(adv, "impossible");
        }
    }

    /**
     * Answers whether the entity counts as flying, and as a side effect writes IS_FLYING back to 0
     * in several failing branches, so a call can change what later checks see. Marks 1 and 25 need
     * IS_FLYING of at least 5 plus enough energy; every other mark needs at least 2. Example: mark
     * 3 in a full suit with IS_FLYING 2 gives true; mark 1 with the same value gives false.
     */
    public static boolean isFlying(LivingEntity entity){
        int mkId = getMkIdByEntity(entity);
        if(!Utils.isFullSuit(entity,mkId))
            return false;
        // For marks 7, 5 and 42 the suit must be fully transformed. A running TRANSFORM_TIMER or a
        // transform value other than up clears IS_FLYING and returns false.
        if(mkId==7){
            if(SymProperties.TRANSFORM_TIMER.get(entity)>0||!SymProperties.MARK_7_TRANSFORM.get(entity).equals("up")) {
                SymProperties.IS_FLYING.set(entity,0);
                return false;
            }
        }
        if(mkId==5){
            if(SymProperties.TRANSFORM_TIMER.get(entity)>0||!SymProperties.MARK_5_TRANSFORM.get(entity).equals("up")){
                SymProperties.IS_FLYING.set(entity,0);
                return false;
            }
        }
        if(mkId==42){
            if(SymProperties.TRANSFORM_TIMER.get(entity)>0||!SymProperties.MARK_42_TRANSFORM.get(entity).equals("up")){
                SymProperties.IS_FLYING.set(entity,0);
                return false;
            }
        }
        //IS_FLYING
        if(AbilityUtil.isEnabled(entity, Mod.getPower("mk25"), "drill_ability")) {
            return false;
        }
        if(mkId==1){
            // MK1_FLIGHT_POWER plus isMk1EnergyBar gates the counter check. Holding the power with
            // too little energy resets IS_FLYING to 0; not holding it returns false without
            // touching the counter.
            if(AbilityUtil.hasPower(entity,Mod.MK1_FLIGHT_POWER)&&isMk1EnergyBar(entity)){
                return SymProperties.IS_FLYING.get(entity)>=5;
            } else if (AbilityUtil.hasPower(entity,Mod.MK1_FLIGHT_POWER)){
                SymProperties.IS_FLYING.set(entity,0);
            }
            return false;
        }
        else if(mkId==25){
            // Mark 25 cannot fly while its drill_ability or ultimate is on. Otherwise it follows
            // the same energy and counter rule as mark 1, using the mk25 power.
            if(AbilityUtil.isEnabled(entity, Mod.getPower("mk25"), "drill_ability") ||
                    AbilityUtil.isEnabled(entity, Mod.getPower("mk25"), "ultimate")) {
                return false;
            }
            if(AbilityUtil.hasPower(entity,Mod.getPower("mk25"))&&isMk25EnergyBar(entity)) {
                return SymProperties.IS_FLYING.get(entity) >= 5;
            } else if (AbilityUtil.hasPower(entity,Mod.getPower("mk25"))){
                SymProperties.IS_FLYING.set(entity,0);
            }
            return false;
        }
        else if(mkId==2) {
            return SymProperties.IS_FLYING.get(entity) >= 2;
        }
        else{
            return SymProperties.IS_FLYING.get(entity)>=2;
        }
    }

    /**
     * Mirrors the mark 1 rule in isFlying but never writes IS_FLYING. It also skips the worn-mark
     * lookup, so it depends only on the mk1 power's suit ability being unlocked.
     */
    public static boolean isMk1Flying(LivingEntity entity){
        if(!Utils.isFullSuit(entity,1))
            return false;
        //IS_FLYING
        if(AbilityUtil.hasPower(entity,Mod.MK1_FLIGHT_POWER)&&isMk1EnergyBar(entity)){
            return SymProperties.IS_FLYING.get(entity)>=5;
        }
        return false;
    }

    /**
     * Plays the sound at the player's current position to everyone within radius, in the MASTER
     * category; the second overload adds volume and pitch.
     */
    public static void playSound(Player player, SoundEvent sound, float radius){
        PlayerUtil.playSoundToAll(player.m_9236_(),player.m_20185_(),player.m_20186_(),player.m_20189_(),radius,sound, SoundSource.MASTER);
    }
    public static void playSound(Player player, SoundEvent sound, float volume, float pitch,float radius){
        PlayerUtil.playSoundToAll(player.m_9236_(),player.m_20185_(),player.m_20186_(),player.m_20189_(),radius,sound, SoundSource.MASTER,volume,pitch);
    }


    /**
     * Checks drill_ability and ultimate before the suit, so either one rules out flight even with
     * a full suit. Unlike isFlying, it never writes IS_FLYING.
     */
    public static boolean isMk25Flying(LivingEntity entity){
        if(AbilityUtil.isEnabled(entity, Mod.getPower("mk25"), "drill_ability") ||
                AbilityUtil.isEnabled(entity, Mod.getPower("mk25"), "ultimate")) {
            return false;
        }
        if(!Utils.isFullSuit(entity,25))
            return false;
        //IS_FLYING
        if(AbilityUtil.hasPower(entity,Mod.getPower("mk25"))&&isMk25EnergyBar(entity)){
            return SymProperties.IS_FLYING.get(entity)>=5;
        }
        return false;
    }

    /**
     * Drains 2 from the bar named bar on the MK_1_POWER holder on each call while isMk1Flying
     * holds; with no handler or holder it returns quietly. isMk1EnergyBar needs more than 10 while
     * flying, so a bar at 11 drops to 9, the next call no longer counts as flying, and the drain
     * stops there.
     */
    public static void useBar(LivingEntity entity){
        if(isMk1Flying(entity)) {
            IPowerHandler handler = PowerManager.getPowerHandler(entity).orElse(null);
            if(handler==null) return;
            IPowerHolder holder = handler.getPowerHolder(PowerManager.getInstance(entity.m_9236_()).getPower(Mod.MK_1_POWER));
            if(holder==null) return;
            // The holder must have a bar registered under the name bar; the value is read and
            // written through this one EnergyBar.
            EnergyBar energyBar = holder.getEnergyBars().get("bar");
            if(energyBar.get()>=0){
                energyBar.set(energyBar.get()-2);
            } else{
                SymProperties.IS_FLYING.set(entity,0);
            }
        }
    }

    /**
     * Same drain as useBar, but on the mk25 power's bar and gated by isMk25Flying.
     */
    public static void useBarMk25(LivingEntity entity){
        if(isMk25Flying(entity)) {
            IPowerHandler handler = PowerManager.getPowerHandler(entity).orElse(null);
            if(handler==null) return;
            IPowerHolder holder = handler.getPowerHolder(PowerManager.getInstance(entity.m_9236_()).getPower(Mod.getPower("mk25")));
            if(holder==null) return;
            EnergyBar energyBar = holder.getEnergyBars().get("bar");
            if(energyBar.get()>=0){
                energyBar.set(energyBar.get()-2);
            } else{
                SymProperties.IS_FLYING.set(entity,0);
            }
        }
    }


    /**
     * Uses two thresholds. While IS_FLYING is at least 5, any bar value above 10 returns true;
     * otherwise the bar must be at least 999. So flight can start only from 999 or more, but it
     * continues until the bar falls to 10. Example: bar 500 gives false at IS_FLYING 3 and true at
     * IS_FLYING 6.
     */
    public static boolean isMk1EnergyBar(LivingEntity entity){
        IPowerHandler handler = PowerManager.getPowerHandler(entity).orElse(null);
        if(handler==null) return false;
        IPowerHolder holder = handler.getPowerHolder(PowerManager.getInstance(entity.m_9236_()).getPower(Mod.MK_1_POWER));
        if(holder==null) return false;
        EnergyBar energyBar = holder.getEnergyBars().get("bar");
        if(SymProperties.IS_FLYING.get(entity)>=5&&energyBar.get()>10){
            return (energyBar.get()>2);
        } else{
            return energyBar.get()>=999;
        }
    }
    /**
     * Same two-threshold rule as isMk1EnergyBar, but the lower threshold applies while the mk1
     * flamethrower_projectile ability is on, not while flying. With it on, any value above 10
     * passes; with it off, the bar needs at least 999.
     */
    public static boolean isMk1FlamethrowerEnergyBar(LivingEntity entity){
        IPowerHandler handler = PowerManager.getPowerHandler(entity).orElse(null);
        if(handler==null) return false;
        IPowerHolder holder = handler.getPowerHolder(PowerManager.getInstance(entity.m_9236_()).getPower(Mod.MK_1_POWER));
        if(holder==null) return false;
        EnergyBar energyBar = holder.getEnergyBars().get("bar");
        if(AbilityUtil.isEnabled(entity,Mod.getPower("mk1"),"flamethrower_projectile")&& energyBar.get()>10){
            return (energyBar.get()>2);
        } else{
            return energyBar.get()>=999;
        }
    }

    /**
     * The mark 25 version of isMk1EnergyBar, reading the bar of the mk25 power.
     */
    public static boolean isMk25EnergyBar(LivingEntity entity){
        IPowerHandler handler = PowerManager.getPowerHandler(entity).orElse(null);
        if(handler==null) return false;
        IPowerHolder holder = handler.getPowerHolder(PowerManager.getInstance(entity.m_9236_()).getPower(Mod.getPower("mk25")));
        if(holder==null) return false;
        EnergyBar energyBar = holder.getEnergyBars().get("bar");
        if(SymProperties.IS_FLYING.get(entity)>=5&&energyBar.get()>10){
            return (energyBar.get()>2);
        } else{
            return energyBar.get()>=999;
        }
    }

    /**
     * Checks the necklace accessory slot for the reactor item tested for that mark: ARC_REACTOR
     * for 5, and ARC_REACTOR_2 for both 7 and 42. At the first match it returns whether the worn
     * mark id equals mark; any other mark, or no matching reactor, gives false. Example:
     * ARC_REACTOR_2 worn with mark 3's chestplate gives false for 7. The curios:necklace slot must
     * exist, since requireNonNull throws otherwise.
     */
    public static boolean isFullSuitMarks(LivingEntity entity, int mark){
        if(mark==5) {
            for(ItemStack is : Objects.requireNonNull(PlayerSlot.get("curios:necklace")).getItems(entity)){
                if(is.m_41720_()==SymItems.ARC_REACTOR.get()){
                    return getMkIdByEntity(entity)==5;
                }
            }
        }
        if(mark==7) {
            for(ItemStack is : Objects.requireNonNull(PlayerSlot.get("curios:necklace")).getItems(entity)){
                if(is.m_41720_()==SymItems.ARC_REACTOR_2.get()) {
                    return getMkIdByEntity(entity) == 7;
                }
            }
        }
        if(mark==42) {
            for(ItemStack is : Objects.requireNonNull(PlayerSlot.get("curios:necklace")).getItems(entity)){
                if(is.m_41720_()==SymItems.ARC_REACTOR_2.get()) {
                    return getMkIdByEntity(entity) == 42;
                }
            }
        }
        return false;
    }
    /**
     * Needs both the mark's power to be held and its suit ability instance to be present and
     * unlocked; a missing instance counts as not full.
     */
    public static boolean isFullSuit(LivingEntity entity, int mark){
        ResourceLocation power = Mod.getPower("mk"+mark);
        if(!AbilityUtil.hasPower(entity,power)){
            return false;
        }
        else{
            AbilityInstance instance = AbilityUtil.getInstance(entity,power,"suit");
            return instance!=null && instance.isUnlocked();
        }
    }
    /**
     * Unlike isFullSuit, it does not first check that the power is held; a missing only_armor
     * instance gives false.
     */
    public static boolean isOnlyArmor(LivingEntity entity, int mark){
        ResourceLocation power = Mod.getPower("mk"+mark);
        AbilityInstance instance = AbilityUtil.getInstance(entity,power,"only_armor");
        return instance!=null && instance.isUnlocked();
    }
    /**
     * Builds the four item ids from the mark number; mark 3, for example, gives
     * sym_industries:mark_3_helmet through mark_3_boots. Each slot's item must be the same object
     * as the registered one, so enchantments or damage don't matter.
     */
    public static boolean isFullOnlyArmor(Player player,int mark){
        Item helmet = BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation("sym_industries:mark_"+mark+"_helmet"));
        Item chestplate = BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation("sym_industries:mark_"+mark+"_chestplate"));
        Item leggings = BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation("sym_industries:mark_"+mark+"_leggings"));
        Item boots = BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation("sym_industries:mark_"+mark+"_boots"));
        if(helmet==player.m_6844_(EquipmentSlot.HEAD).m_41720_()&&
                chestplate==player.m_6844_(EquipmentSlot.CHEST).m_41720_()&&
                leggings==player.m_6844_(EquipmentSlot.LEGS).m_41720_()&&
                boots==player.m_6844_(EquipmentSlot.FEET).m_41720_())
            return true;
        return false;
    }

    /**
     * Ids for the mark 7 and mark 42 accessory items; getMkIdByEntity resolves them against the
     * item registry on every call.
     */
    private static ResourceLocation mark7 = new ResourceLocation("sym_industries:mark_7_bracelet");
    private static ResourceLocation mark42 = new ResourceLocation("sym_industries:mark_42_implant");

    /**
     * Chest armor wins: if its registry path contains mark_, every digit in the path is joined and
     * parsed, so mark_42_chestplate gives 42. Otherwise the necklace slot is checked for
     * MARK_5_CASE (5) or the mark 7 item (7), then the head slot for the mark 42 item (42). -1
     * means none was found. Both accessory slots must exist, or requireNonNull throws.
     */
    public static int getMkIdByEntity(LivingEntity entity){
        ResourceLocation location = BuiltInRegistries.f_257033_.m_7981_(entity.m_6844_(EquipmentSlot.CHEST).m_41720_());
        Item mk7 = BuiltInRegistries.f_257033_.m_7745_(Utils.mark7);
        Item mk42 = BuiltInRegistries.f_257033_.m_7745_(Utils.mark42);

        if(location.m_135815_().contains("mark_")) {
            // Digits anywhere in the path count, so other digits in the path merge into the
            // number. A path with mark_ but no digits makes parseInt throw NumberFormatException.
            return Integer.parseInt(location.m_135815_().replaceAll("[^0-9]", ""));
        }
        for(ItemStack is : Objects.requireNonNull(PlayerSlot.get("curios:necklace")).getItems(entity)){
            if(is.m_41720_()==SymItems.MARK_5_CASE.get()){
                return 5;
            }
            if(is.m_41720_()==mk7){
                return 7;
            }
        }
        for(ItemStack is : Objects.requireNonNull(PlayerSlot.get("curios:head")).getItems(entity)){
            if(is.m_41720_()==mk42){
                return 42;
            }
        }
        return -1;
    }
    /**
     * Spawns drops for a block the player is breaking. It reads the block, its state and its tile
     * from the level but never removes them itself, so it must run while the block is still in
     * place. Creative players get no drops.
     */
    public static void breakBlock(ServerPlayer player, BlockPos pos) {
        if (player.m_7500_()) return;  // Don't drop in creative

        boolean hasSilkTouch = false; // Assume we don't have Silk Touch

        Level world = player.m_9236_();
        Block block = world.m_8055_(pos).m_60734_();
        // Only the main-hand item's enchantments are read. The loop just sets hasSilkTouch when
        // the silk touch enchantment appears, and the enchantment level is ignored.
        Map<Enchantment, Integer> map = EnchantmentHelper.m_44831_(player.m_21205_());

        for (Map.Entry<Enchantment, Integer> entry : map.entrySet()) {
            Enchantment enchantment = entry.getKey();

            // Check for Silk Touch enchantment
            if (enchantment == Enchantments.f_44985_) {
                hasSilkTouch = true; // Player has Silk Touch
            }
        }

        // Titanium Ore
        Block titanium_ore = BuiltInRegistries.f_256975_.m_7745_(new ResourceLocation("sym_industries:titanium_ore"));
        // Each ore drops only with one of the items isPickaxe accepts; with any other tool these
        // blocks yield nothing from this method. Silk touch keeps the ore block; otherwise the raw
        // material drops.
        if (block == titanium_ore && isPickaxe(player)) {
            if (hasSilkTouch) {
                drop(world, pos, BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation("sym_industries:titanium_ore"))); // Drop Titanium Ore if Silk Touch applied
            } else {
                drop(world, pos, BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation("sym_industries:titanium_raw"))); // Drop Titanium Raw otherwise
            }
        }

        // Titanium Block
        Block titanium_block = BuiltInRegistries.f_256975_.m_7745_(new ResourceLocation("sym_industries:titanium_block"));
        // The titanium block drops itself with an accepted pickaxe, whether or not silk touch is
        // present.
        if (block == titanium_block && isPickaxe(player)) {
            drop(world, pos, BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation("sym_industries:titanium_block"))); // Drop Titanium Block
        }

        // Nickel Ore
        Block nickel_ore = BuiltInRegistries.f_256975_.m_7745_(new ResourceLocation("sym_industries:nickel_ore"));
        if (block == nickel_ore && isPickaxe(player)) {
            if (hasSilkTouch) {
                drop(world, pos, BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation("sym_industries:nickel_ore"))); // Drop Nickel Ore
            } else {
                drop(world, pos, BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation("sym_industries:nickel"))); // Drop Nickel Metal
            }
        }

        // Deepslate Titanium Ore
        Block deepslate_titanium_ore = BuiltInRegistries.f_256975_.m_7745_(new ResourceLocation("sym_industries:deepslate_titanium_ore"));
        if (block == deepslate_titanium_ore && isPickaxe(player)) {
            if (hasSilkTouch) {
                drop(world, pos, BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation("sym_industries:deepslate_titanium_ore"))); // Drop Deepslate Ore
            } else {
                drop(world, pos, BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation("sym_industries:titanium_raw"))); // Drop Titanium Raw
            }
        }

        // Deepslate Nickel Ore
        Block deepslate_nickel_ore = BuiltInRegistries.f_256975_.m_7745_(new ResourceLocation("sym_industries:deepslate_nickel_ore"));
        if (block == deepslate_nickel_ore && isPickaxe(player)) {
            if (hasSilkTouch) {
                drop(world, pos, BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation("sym_industries:deepslate_nickel_ore"))); // Drop Deepslate Ore
            } else {
                drop(world, pos, BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation("sym_industries:nickel"))); // Drop Nickel Metal
            }
        }

        // Crystalline Carbon Filament
        Block crystalline_carbon_filament = BuiltInRegistries.f_256975_.m_7745_(new ResourceLocation("sym_industries:crystalline_carbon_filament"));
        if (block == crystalline_carbon_filament && isPickaxe(player)) {
            if (hasSilkTouch) {
                drop(world, pos, BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation("sym_industries:crystalline_carbon_filament"))); // Drop Crystalline Carbon Filament
            } else {
                drop(world, pos, BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation("sym_industries:carbon_filament"))); // Drop Carbon Filament
            }
        }

        // Special Custom Blocks
        if (block instanceof StarkComputerBlock) {
            drop(world, pos, SymItems.STARK_COMPUTER.get()); // Drop Stark Computer
        }

        if (block instanceof Mk3ConstructionBlock) {
            drop(world, pos, SymItems.MK3_CONSTRUCTION.get()); // Drop Mk3 Construction
        }

        if (block instanceof DisplayCaseBlock) {
            // The mark id is read from the block state before anything else. A value of 0 or below
            // means an empty case, so only the case itself drops.
            int id = world.m_8055_(pos).m_61143_(DisplayCaseBlock.MARK_ID);
            drop(world, pos, SymItems.DISPLAY_CASE.get()); // Drop Display Case

            if (id > 0) {
                BlockEntity tile = world.m_7702_(pos);
                if (tile instanceof DisplayCaseTile) {
                    DisplayCaseTile displayCaseTile = (DisplayCaseTile) tile;

                    // Handle armor pieces that can drop
                    if(!(id == 5 || id == 7 || id == 42)) {
                        int h = displayCaseTile.getHelmetDamage();
                        int c = displayCaseTile.getChestDamage();
                        int l = displayCaseTile.getLegsDamage();
                        int b = displayCaseTile.getBootsDamage();
                        dropArmor(world, pos, id, h, c, l, b);
                    }

                    // Handle Iron Man suits
                    if (id == 5) {
                        ItemStack itemStack = new ItemStack(SymItems.MARK_5_CASE.get());
                        ItemEntity entityItem = new ItemEntity(world,
                                pos.m_123341_() + world.f_46441_.m_188500_() * 2.0 - 1.0,
                                pos.m_123342_(),
                                pos.m_123343_() + world.f_46441_.m_188500_() * 2.0 - 1.0,
                                itemStack);
                        world.m_7967_(entityItem);
                    }

                    if (id == 7) {
                        ItemStack itemStack = new ItemStack(IronManHelper.getMark7(null));
                        ItemEntity entityItem = new ItemEntity(world,
                                pos.m_123341_() + world.f_46441_.m_188500_() * 2.0 - 1.0,
                                pos.m_123342_(),
                                pos.m_123343_() + world.f_46441_.m_188500_() * 2.0 - 1.0,
                                itemStack);
                        world.m_7967_(entityItem);
                    }

                    if (id == 42) {
                        ItemStack itemStack = new ItemStack(IronManHelper.getMark42(null));
                        ItemEntity entityItem = new ItemEntity(world,
                                pos.m_123341_() + world.f_46441_.m_188500_() * 2.0 - 1.0,
                                pos.m_123342_(),
                                pos.m_123343_() + world.f_46441_.m_188500_() * 2.0 - 1.0,
                                itemStack);
                        world.m_7967_(entityItem);
                    }
                }
            }
        }
    }

    /**
     * Overwrites all four armor slots with fresh stacks of the given mark, each with its own
     * damage value, h for the head through b for the feet. Whatever was in those slots is not
     * returned or dropped here.
     */
    public static void equipArmor(LivingEntity player,int id,int h,int c, int l, int b){
        Item helmet = BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation("sym_industries:mark_"+id+"_helmet"));
        Item chestplate = BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation("sym_industries:mark_"+id+"_chestplate"));
        Item leggings = BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation("sym_industries:mark_"+id+"_leggings"));
        Item boots = BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation("sym_industries:mark_"+id+"_boots"));
        equipDamage(player,EquipmentSlot.HEAD,helmet,h);
        equipDamage(player,EquipmentSlot.CHEST,chestplate,c);
        equipDamage(player,EquipmentSlot.LEGS,leggings,l);
        equipDamage(player,EquipmentSlot.FEET,boots,b);
    }

    /**
     * Mirror of equipArmor that spawns the four damaged pieces as item entities at pos instead of
     * equipping them.
     */
    public static void dropArmor(Level world, BlockPos pos,int id,int h,int c, int l, int b){
        Item helmet = BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation("sym_industries:mark_"+id+"_helmet"));
        Item chestplate = BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation("sym_industries:mark_"+id+"_chestplate"));
        Item leggings = BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation("sym_industries:mark_"+id+"_leggings"));
        Item boots = BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation("sym_industries:mark_"+id+"_boots"));
        dropDamage(world,pos,helmet,h);
        dropDamage(world,pos,chestplate,c);
        dropDamage(world,pos,leggings,l);
        dropDamage(world,pos,boots,b);
    }
    /**
     * Makes one stack of the item with its damage set and spawns it with the same random x and z
     * spread as drop.
     */
    private static void dropDamage(Level world, BlockPos pos, Item item, int damage){
        ItemStack itemStack = new ItemStack(item);
        itemStack.m_41721_(damage);
        ItemEntity entityItem = new ItemEntity(world,
                pos.m_123341_() + world.m_213780_().m_188500_() * 2.0 - 1.0,
                pos.m_123342_(),
                pos.m_123343_() + world.m_213780_().m_188500_() * 2.0 - 1.0,
                itemStack);
        world.m_7967_(entityItem);
    }
    /**
     * Replaces the slot's contents with a single new stack carrying the damage value.
     */
    private static void equipDamage(LivingEntity player,EquipmentSlot slot, Item item, int damage){
        ItemStack stack = new ItemStack(item);
        stack.m_41721_(damage);
        player.m_8061_(slot,stack);
    }

    /**
     * Treats anything short of a full suit as open. For marks 7, 5 and 42, a transform value of
     * off also counts as open; otherwise the answer is whether the mark power's open ability is
     * enabled.
     */
    public static boolean isHelmetOpen(LivingEntity entity){
        int mkId = getMkIdByEntity(entity);
        if(!Utils.isFullSuit(entity,mkId))
            return true;

        if(mkId==7){
            if(SymProperties.MARK_7_TRANSFORM.get(entity).equals("off")) {
                return true;
            }
        }
        if(mkId==5){
            if(SymProperties.MARK_5_TRANSFORM.get(entity).equals("off"))   {
                return true;
            }
        }
        if(mkId==42){
            if(SymProperties.MARK_42_TRANSFORM.get(entity).equals("off"))   {
                return true;
            }
        }

        ResourceLocation power = Mod.getPower("mk"+getMkIdByEntity(entity));
        return AbilityUtil.isEnabled(entity,power,"open");
    }
    /**
     * These three each check one named ability on the power of the currently worn mark; with no
     * mark worn, the lookup uses mk-1.
     */
    public static boolean isArmRocketEnabled(LivingEntity entity){
        return AbilityUtil.isEnabled(entity,Mod.getPower("mk"+getMkIdByEntity(entity)),"arm_rockets");
    }
    public static boolean isRocketsShoulderEnabled(LivingEntity entity){
        return AbilityUtil.isEnabled(entity,Mod.getPower("mk"+getMkIdByEntity(entity)),"shoulder_rockets");
    }
    public static boolean isRocketsUltimateEnabled(LivingEntity entity){
        return AbilityUtil.isEnabled(entity,Mod.getPower("mk"+getMkIdByEntity(entity)),"ultimate_rockets");
    }

    /*
     * Spawns a rocket with a specific damage value from the arm or shoulder
     * named by direction ('right_arm', 'left_arm', 'shoulder_left', 'shoulder_right')
     */
    public static void spawnRockets(Player entity, String direction, float baseDamage) {

        // The rocket spawns at eye height plus yOffset: -0.4 for the arms, -0.15 for the
        // shoulders, and 0.45 on the right side at 0.3 for any other direction. Mark 38 forces
        // yOffset to 1.0 for every direction. Speed is 1.5 with no spread.
        RocketEntity rocketEntity = new RocketEntity(entity.m_9236_(), entity, baseDamage, direction);
        rocketEntity.type = direction;
        Vec3 offset = null;
        float yOffset = 0.45f;
        if (direction.equals("right_arm")) {
            offset = Utils.getOffsetX(entity, 0.3f, true);
            yOffset = -0.4f;
        } else if (direction.equals("left_arm")) {
            offset = Utils.getOffsetX(entity, 0.35f, false);
            yOffset = -0.4f;
        } else if (direction.equals("shoulder_left")) {
            offset = Utils.getOffsetX(entity, 0.35f, false);
            yOffset = -0.15f;
        } else if (direction.equals("shoulder_right")) {
            offset = Utils.getOffsetX(entity, 0.3f, true);
            yOffset = -0.15f;
        } else{
            offset = Utils.getOffsetX(entity, 0.3f, true);
        }

        // Mark 38 overrides yOffset after the direction choice but keeps the sideways offset.
        if(Utils.getMkIdByEntity(entity)==38) {
            yOffset = 1.0f;
        }

        // The rocket is aimed along the player's pitch and yaw before being moved to its spawn
        // point.
        rocketEntity.m_37251_(entity, entity.m_146909_(), entity.m_146908_(), 0.0F, 1.5F, 0.0F);
        // Example: right_arm at yaw 0 places the rocket at player x minus 0.3, eye height minus
        // 0.4, and the player's own z.
        rocketEntity.m_6034_(entity.m_20185_() + offset.f_82479_, entity.m_20186_() + entity.m_20192_() + yOffset,entity.m_20189_() + offset.f_82481_);

        entity.m_9236_().m_7967_(rocketEntity);
    }

    /**
     * The spawn point is 0.25 to the side getOffsetX calls right, plus 0.45 ahead, and 0.25 below
     * eye height. Mark 38 widens the side offset to 0.5 and fires from eye height. Example at yaw
     * 0: offsets (-0.25, 0, 0) and (0, 0, 0.45) sum to (-0.25, 0, 0.45). The shot goes at speed 5
     * with no spread.
     */
    public static void spawnRepulsor(Player player,float baseDamage) {

        Vec3 offsetRight = Utils.getOffsetX(player, 0.25D, true); // Right offset
        Vec3 offsetForward = Utils.getOffsetZ(player, -0.45f, true); // Forward offset

        // Create the repulsor projectile and set its owner
        BlastRepulsorEntity repulsor = new BlastRepulsorEntity(player.m_9236_(), player, baseDamage);

        float yOffset = 0.25f;

        if(Utils.getMkIdByEntity(player)==38) {
            offsetRight = Utils.getOffsetX(player, 0.5D, true); // Right offset
            yOffset = 0.0f;
        }

        // Shoot the projectile with initial velocity
        repulsor.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 5.0F, 0.0F);

        // Move the projectile to the appropriate position
        repulsor.m_6034_(
                player.m_20185_() + offsetRight.f_82479_ + offsetForward.f_82479_,
                player.m_20186_() + player.m_20192_() - yOffset,
                player.m_20189_() + offsetRight.f_82481_ + offsetForward.f_82481_
        );

        // Spawn the projectile in the world
        player.m_9236_().m_7967_(repulsor);
    }
    /**
     * Fires from the player's centre, 0.2 below eye height, along the player's pitch and yaw at
     * speed 5 with no spread.
     */
    public static void spawnProjectile(Player player,float baseDamage) {

        // Create the projectile and set its owner
        ProjectileEntity projectileEntity = new ProjectileEntity(player.m_9236_(), player, baseDamage);

        // Shoot the projectile with initial velocity
        projectileEntity.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 5.0F, 0.0F);

        // Move the projectile to the appropriate position
        projectileEntity.m_6034_(
                player.m_20185_(),
                player.m_20186_() + player.m_20192_() - 0.2f,
                player.m_20189_()
        );

        // Spawn the projectile in the world
        player.m_9236_().m_7967_(projectileEntity);
    }

    /*
     * Spawns one rocket fired upward with a base damage value, offset to the side given by
     * 'left' or 'right' (any other value offsets it to the right)
     */
    public static void ultimateAbility(Player player, float baseDamage, String side) {
        RocketEntity rocketEntity = new RocketEntity(player.m_9236_(), player, baseDamage, "");
        Vec3 offset = null;
        float yOffset = 0.45f;
        if (side.equals("left")) {
            offset = Utils.getOffsetX(player, 0.35f, false);
            yOffset = 0.8f;
        } else if (side.equals("right")) {
            offset = Utils.getOffsetX(player, 0.3f, true);
            yOffset = 0.8f;
        } else {
            offset = Utils.getOffsetX(player, 0.35f, true);
        }
        // Pitch is fixed at -20 whatever the player looks at; only the yaw follows the player. The
        // spawn point is at eye height with only the sideways offset applied: 0.35 for left, 0.3
        // for right, and 0.35 on the right side otherwise.
        rocketEntity.m_37251_(player, -20F, player.m_146908_(), 0.0F, 1.5F, 0.0F);
        rocketEntity.m_6034_(player.m_20185_() + offset.f_82479_, player.m_20186_() + player.m_20192_(),player.m_20189_() + offset.f_82481_);
        player.m_9236_().m_7967_(rocketEntity);
    }

    /**
     * Get the object the entity is looking at. It can be either a block or an entity
     * @param entity The entity to check
     * @param blockDistance The maximum distance to check for blocks
     * @return The object the entity is looking at
     */
    public static HitResult getPosLookingAt(Entity entity, double blockDistance) {
        // First traces blocks up to blockDistance, then uses the squared distance to that hit as
        // the limit for the entity search, so an entity behind the hit block is not returned.
        HitResult result = entity.m_19907_(blockDistance, 1.0f, false);
        Vec3 eyePos = entity.m_20299_(1.0f);
        double maxDistanceSqr = result.m_82450_().m_82557_(eyePos);
        Vec3 viewVector = entity.m_20252_(1.0F);
        Vec3 endPos = eyePos.m_82549_(viewVector.m_82490_(blockDistance));
        // The search box is the entity's own box stretched along the whole view ray and grown by 1
        // in every direction, so entities just beside the ray can still be tested.
        AABB box = entity.m_20191_().m_82369_(viewVector.m_82490_(blockDistance)).m_82400_(1.0D);
        EntityHitResult entityHitResult = ProjectileUtil.m_37287_(entity, eyePos, endPos, box, (e) -> {
            return !e.m_5833_() && e.m_6087_();
        }, maxDistanceSqr);
        if (entityHitResult != null) {
            Vec3 entityHitPos = entityHitResult.m_82450_();
            double distanceToEntity = eyePos.m_82557_(entityHitPos);
            // An entity wins when it is closer than the block hit, or when the block trace missed.
            // Example: a block hit 4 blocks away gives a limit of 16; an entity 3 blocks away
            // gives 9, so the entity result is returned.
            if (distanceToEntity < maxDistanceSqr || result.m_6662_() == HitResult.Type.MISS) {
                result = entityHitResult;
            }
        }
        return result;
    }

    /**
     * Ultimate ability for the Mk 25. While the player stays on the ground, knocks back and
     * damages living entities within 8 blocks.
     */
    public static void ultimateMk25(Player playerEntity) {
        // With no ultimate instance, the call does nothing. Off the ground, the ability is
        // switched off by clearing keyPressed and sending a release, and nothing else happens on
        // that call.
        AbilityInstance ai = AbilityUtil.getInstance(playerEntity, Mod.getPower("mk25"), "ultimate");
        if(ai==null) return;
        if (!playerEntity.m_20096_()) {
            if(ai.isEnabled()) {
                ai.keyPressed=false;
                ai.keyPressed(playerEntity,false);
            }
            return;
        }
        if(!ai.isEnabled()) return;

        // Each call while enabled applies a 10-tick effect at amplifier 100 with both flags false,
        // so the player keeps it only while the calls continue.
        playerEntity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 10, 100, false, false));

        // The area is the player's box grown by 8 on every side, a box rather than a sphere, so
        // targets near its corners can be farther than 8 blocks. The player, entities m_7307_
        // reports as allied to the player, and armor stands where m_31677_ is true are skipped.
        for(LivingEntity le : playerEntity.m_9236_().m_45976_(LivingEntity.class, playerEntity.m_20191_().m_82400_(8.0))) {
            if (le == playerEntity) {
                continue;
            }
            if (playerEntity.m_7307_(le) || (le instanceof ArmorStand && ((ArmorStand)le).m_31677_())) {
                continue;
            }
            // The tick tests are exact, so this must be called on every tick the ability is
            // enabled. Tick 18 gives the strong hit, knockback 0.7 and 10 damage; ticks 30, 45, 60
            // and so on give knockback 0.3 and 2 damage. A missed tick skips that hit.
            if(ai.getEnabledTicks()==18) {
                Utils.knockback(le,playerEntity,0.7f);
                le.m_6469_(playerEntity.m_9236_().m_269111_().m_269075_(playerEntity), 10f);
            }
            if(ai.getEnabledTicks()>18&&ai.getEnabledTicks()%15==0){
                Utils.knockback(le,playerEntity,0.3f);
                le.m_6469_(playerEntity.m_9236_().m_269111_().m_269075_(playerEntity), 2f);
            }
        }
    }

    public static void spawnParticlesMk25(Player player) {
        AbilityInstance ai = AbilityUtil.getInstance(player, Mod.getPower("mk25"), "ultimate");
        // Runs only while the ultimate is enabled, on ticks past 18 that divide by 5: 20, 25, 30
        // and so on.
        if(ai!=null&&ai.isEnabled()&&ai.getEnabledTicks()>18&&ai.getEnabledTicks()%5==0) {
            double radius = 6.0d;
            // The scan covers every block from the player's box minus 6 to plus 6, floored.
            // Example: a player spanning x 0.2 to 0.8 and y 64 to 65.8 gives x -6 to 6 (13 values)
            // and y 58 to 71 (14); z likewise gives 13, so each pulse makes 2366 block lookups.
            int minX = Mth.m_14107_(player.m_20191_().f_82288_ + -radius);
            int minY = Mth.m_14107_(player.m_20191_().f_82289_ + -radius);
            int minZ = Mth.m_14107_(player.m_20191_().f_82290_ + -radius);
            int maxX = Mth.m_14107_(player.m_20191_().f_82291_ + radius);
            int maxY = Mth.m_14107_(player.m_20191_().f_82292_ + radius);
            int maxZ = Mth.m_14107_(player.m_20191_().f_82293_ + radius);
            for (int i = minX; i <= maxX; i++) {
                for (int j = minY; j <= maxY; j++) {
                    for (int k = minZ; k <= maxZ; k++) {
                        BlockPos pos = new BlockPos(i, j, k);
                        BlockState state = player.m_9236_().m_8055_(pos);
                        // Skips positions whose state is the default state of Blocks.f_50016_. For
                        // every other state, it spawns a block particle one block above, with no
                        // velocity.
                        if (state == Blocks.f_50016_.m_49966_()) continue;
                        player.m_20193_().m_7106_(new BlockParticleOption(ParticleTypes.f_123794_, state), pos.m_123341_(), pos.m_123342_() + 1, pos.m_123343_(), 0.0D, 0.0D, 0.0D);
                    }
                }
            }
        }
    }

    /**
     * Knocks an entity back. Just like the vanilla knockback function but with a custom strength.
     * @param entity The entity to knock back
     * @param attacker The entity that is knocking back this entity
     * @param strength The strength of the knockback
     */
    public static void knockback(Entity entity, LivingEntity attacker, float strength) {
        // Only living entities other than armor stands are pushed, and a strength of 0 or less
        // does nothing.
        if (entity instanceof LivingEntity livingEntity && !(entity instanceof ArmorStand)) {
            if (strength > 0.0f) {
                // The vector runs from the target to the attacker and is passed to m_147240_ with
                // the strength. When the two stand within 0.01 of each other horizontally, the
                // loop picks random components between -0.01 and 0.01 until the vector is at least
                // 0.01 long, so a direction always exists.
                double x = attacker.m_20185_() - livingEntity.m_20185_();
                double z = attacker.m_20189_() - livingEntity.m_20189_();

                while (x * x + z * z < 1.0E-4) {
                    x = (Math.random() - Math.random()) * 0.01;
                    z = (Math.random() - Math.random()) * 0.01;
                }

                livingEntity.m_147240_((double) strength, x, z);
            }
        }
    }
    /**
     * Horizontal speed only: the square root of x² + z² of the current motion, so falling does not
     * count. Example: motion (0.3, -1, 0.4) gives 0.5.
     */
    public static float getSpeed(LivingEntity entity){
        return Mth.m_14116_((float)(entity.m_20184_().f_82479_*entity.m_20184_().f_82479_+entity.m_20184_().f_82481_* entity.m_20184_().f_82481_));
    }

    // Checks whether a class with the given name can be loaded
    public static boolean classExists(String classPath){
        // Class.forName with one argument also initializes the class, so a found class runs its
        // static initializers here. A LinkageError, such as a failed initialization, is reported
        // as false like a missing class.
        try {
            Class.forName(classPath);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        } catch (LinkageError e){
            return false;
        }
    }

    /**
     * True when any of the four movement key properties Palladium tracks for the player is set.
     */
    public static boolean isWalk(Player p){
        return PalladiumProperties.RIGHT_KEY_DOWN.get(p) || PalladiumProperties.LEFT_KEY_DOWN.get(p) || PalladiumProperties.FORWARD_KEY_DOWN.get(p) || PalladiumProperties.BACKWARDS_KEY_DOWN.get(p);
    }

    /**
     * Drops a single item at pos with x and z each shifted by a random value times 2 minus 1; y
     * stays at the block's own y. breakBlock uses this for every single-item drop.
     */
    public static void drop(Level world, BlockPos pos, Item item){
        ItemStack itemStack = new ItemStack(item);
        ItemEntity entityItem = new ItemEntity(world,
                pos.m_123341_() + world.f_46441_.m_188500_() * 2.0 - 1.0,
                pos.m_123342_(),
                pos.m_123343_() + world.f_46441_.m_188500_() * 2.0 - 1.0,
                itemStack);
        world.m_7967_(entityItem);
    }

    /**
     * Compares the main-hand item by identity against three specific vanilla items, so every other
     * item fails.
     */
    public static boolean isPickaxe(LivingEntity player){
        return player.m_21205_().m_41720_()==Items.f_42390_||player.m_21205_().m_41720_()==Items.f_42385_||player.m_21205_().m_41720_()==Items.f_42395_;
    }

}
