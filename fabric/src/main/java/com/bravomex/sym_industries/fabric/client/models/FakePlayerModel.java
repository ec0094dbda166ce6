/*
 * Supplies GeckoLib with the geometry, texture and animation locations used to draw a
 * FakePlayerObject. None of the three methods reads the animatable passed in. Geometry and texture
 * both follow the local client player held in field_1724 of class_310.method_1551(), while the
 * animation file is fixed. The geometry is chosen by reading a boolean off that player's renderer
 * model.
 */
package com.bravomex.sym_industries.fabric.client.models;

import com.bravomex.sym_industries.fabric.util.FakePlayerObject;

import java.lang.reflect.Field;
import java.util.Objects;

import net.minecraft.class_1007;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_591;
import net.minecraft.class_746;

import software.bernie.geckolib.model.GeoModel;

public class FakePlayerModel extends GeoModel<FakePlayerObject> {
	public static final class_2960 SLIM_MODEL = new class_2960("sym_industries", "geo/fake_player_slim.geo.json");
	public static final class_2960 MODEL = new class_2960("sym_industries", "geo/fake_player.geo.json");
	public static final class_2960 ANIMATIONS = new class_2960("sym_industries", "player_animation/fake.player.animation.json");


	public FakePlayerModel() {

	}

	@Override
	public class_2960 getModelResource(FakePlayerObject animatable) {
		// Each call fetches the player and its renderer again, so the choice follows the current
		// client player and is never cached.
		class_746 playerEntity = class_310.method_1551().field_1724;
		class_1007 renderer = (class_1007) class_310.method_1551().method_1561().method_3953(playerEntity);
		Class<? extends class_591> playerModelClass = renderer.method_4038().getClass();
		// Look up the slim-arms flag of the player model by reflection; fall back to the wide model
		try {
			Field slimField = playerModelClass.getDeclaredField("field_3483");
			slimField.setAccessible(true);
			Boolean slim = (Boolean)slimField.get(renderer.method_4038());
			if (slim) return SLIM_MODEL;
			else return MODEL;
		} catch (NoSuchFieldException | IllegalAccessException e) {
			return MODEL;
		}
	}

	@Override
	public class_2960 getTextureResource(FakePlayerObject animatable) {
		// requireNonNull throws NullPointerException when field_1724 is null, so no location is
		// returned in that case.
		return Objects.requireNonNull(class_310.method_1551().field_1724).method_3117();

	}

	@Override
	public class_2960 getAnimationResource(FakePlayerObject animatable) {
		return ANIMATIONS;
	}
}
