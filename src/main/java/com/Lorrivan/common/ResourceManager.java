/*
 * Builds every texture location once, when the class is first touched, as static final constants
 * made through two helpers. block() keeps the bare name, so "mud" becomes starwars:mud, while
 * texture() wraps the path, so "huds/blood" becomes starwars:textures/huds/blood.png. Field names
 * and file names need not match: only the string passed to a helper decides which image is read.
 * Renaming a field is therefore free, but changing a string needs the image file renamed to
 * exactly the same spelling.
 */
package com.Lorrivan.common;

import net.minecraft.util.ResourceLocation;

/**
 * Every texture of the mod, in the "starwars" domain. Block textures are icon names: their
 * toString() ("starwars:name") is handed to the block, and the game reads textures/blocks/name.png.
 */
public class ResourceManager
{
	//blocks
	public static final ResourceLocation block_sandrock_texture = block("sandrock");
	/**
	 * The two mushroom colours are separate icons, so another colour needs its own image and its
	 * own constant.
	 */
	public static final ResourceLocation block_mushroom_yellow_texture = block("mushroom_yellow");
	public static final ResourceLocation block_mushroom_purple_texture = block("mushroom_purple");
	public static final ResourceLocation block_mustafar_rock_texture = block("mustafar_rock");
	/**
	 * Bare names like this one sit directly in the blocks texture folder, with no subfolder.
	 */
	public static final ResourceLocation block_mud_texture = block("mud");
	/**
	 * The leaves keep the endor_ prefix in the file name as well as in the field name.
	 */
	public static final ResourceLocation block_endor_tree_leaves_texture = block("endor_tree_leaves");
	/**
	 * The string is spelled hollow_pannel, so the image file must carry the same double n.
	 */
	public static final ResourceLocation block_hollow_pannel_texture = block("hollow_pannel");
	public static final ResourceLocation block_scrapmetal_texture = block("scrapmetal");
	/**
	 * The same rule holds here: the image name must read undestructible_sand exactly.
	 */
	public static final ResourceLocation block_undestructible_sand_texture = block("undestructible_sand");
	/**
	 * Plain metal ship plating; the entries after it are variants whose names all start with
	 * metalship_, and each needs its own image beside this one.
	 */
	public static final ResourceLocation block_metalship_texture = block("metalship");
	/**
	 * Caution 1 and 2 are two separate images, not two frames of one image.
	 */
	public static final ResourceLocation block_metalship_caution1_texture = block("metalship_caution1");
	public static final ResourceLocation block_metalship_caution2_texture = block("metalship_caution2");
	/**
	 * The cis group has four images: plain, dent, line and line2.
	 */
	public static final ResourceLocation block_metalship_cis_texture = block("metalship_cis");
	public static final ResourceLocation block_metalship_cis_dent_texture = block("metalship_cis_dent");
	public static final ResourceLocation block_metalship_cis_line_texture = block("metalship_cis_line");
	public static final ResourceLocation block_metalship_cis_line2_texture = block("metalship_cis_line2");
	public static final ResourceLocation block_metalship_dent_texture = block("metalship_dent");
	/**
	 * The lamp comes in plain and red, each a separate image.
	 */
	public static final ResourceLocation block_metalship_lamp_texture = block("metalship_lamp");
	public static final ResourceLocation block_metalship_lampred_texture = block("metalship_lampred");
	/**
	 * The light lines come in two patterns, each with a red twin, which makes four images in all.
	 */
	public static final ResourceLocation block_metalship_lightlines_texture = block("metalship_lightlines");
	public static final ResourceLocation block_metalship_lightlinesred_texture = block("metalship_lightlinesred");
	public static final ResourceLocation block_metalship_lightlines2_texture = block("metalship_lightlines2");
	public static final ResourceLocation block_metalship_lightlines2red_texture = block("metalship_lightlines2red");
	/**
	 * Line and line2 close the metal ship set.
	 */
	public static final ResourceLocation block_metalship_line_texture = block("metalship_line");
	public static final ResourceLocation block_metalship_line2_texture = block("metalship_line2");
	/**
	 * Each ore metal has five names in the same order: extrasmall, small, medium, large and drop.
	 * These fields lack the _texture suffix but are built by block() in the same way.
	 */
	public static final ResourceLocation block_ore_copper_extrasmall = block("ore_copper_extrasmall");
	public static final ResourceLocation block_ore_copper_small = block("ore_copper_small");
	public static final ResourceLocation block_ore_copper_medium = block("ore_copper_medium");
	public static final ResourceLocation block_ore_copper_large = block("ore_copper_large");
	/**
	 * The drop entry is the icon of the metal's drop block, kept apart from the four size icons.
	 */
	public static final ResourceLocation block_ore_copper_drop = block("ore_copper_drop");
	/**
	 * Silver follows the copper pattern, with five names from extrasmall to drop.
	 */
	public static final ResourceLocation block_ore_silver_extrasmall = block("ore_silver_extrasmall");
	public static final ResourceLocation block_ore_silver_small = block("ore_silver_small");
	public static final ResourceLocation block_ore_silver_medium = block("ore_silver_medium");
	public static final ResourceLocation block_ore_silver_large = block("ore_silver_large");
	public static final ResourceLocation block_ore_silver_drop = block("ore_silver_drop");
	/**
	 * Titanium uses the same five names.
	 */
	public static final ResourceLocation block_ore_titanium_extrasmall = block("ore_titanium_extrasmall");
	public static final ResourceLocation block_ore_titanium_small = block("ore_titanium_small");
	public static final ResourceLocation block_ore_titanium_medium = block("ore_titanium_medium");
	public static final ResourceLocation block_ore_titanium_large = block("ore_titanium_large");
	public static final ResourceLocation block_ore_titanium_drop = block("ore_titanium_drop");
	/**
	 * Aluminium keeps the same spelling in both the field name and the file name.
	 */
	public static final ResourceLocation block_ore_aluminium_extrasmall = block("ore_aluminium_extrasmall");
	public static final ResourceLocation block_ore_aluminium_small = block("ore_aluminium_small");
	public static final ResourceLocation block_ore_aluminium_medium = block("ore_aluminium_medium");
	public static final ResourceLocation block_ore_aluminium_large = block("ore_aluminium_large");
	public static final ResourceLocation block_ore_aluminium_drop = block("ore_aluminium_drop");

	//huds
	public static final ResourceLocation hud_blood_texture = texture("huds/blood");
	/**
	 * HUD images go through texture(), so this one resolves to
	 * starwars:textures/huds/energy_bit.png.
	 */
	public static final ResourceLocation hud_energy_bit_texture = texture("huds/energy_bit");
	/**
	 * There are three broken glass images, numbered 1 to 3 in both the field and the file.
	 */
	public static final ResourceLocation hud_broken_glass1_texture = texture("huds/broken_glass1");
	public static final ResourceLocation hud_broken_glass2_texture = texture("huds/broken_glass2");
	public static final ResourceLocation hud_broken_glass3_texture = texture("huds/broken_glass3");
	/**
	 * Each faction has four HUD icons: power, credits, faction and level. The field names add Icon
	 * and the file names do not, so this one reads textures/huds/jedi_power.png.
	 */
	public static final ResourceLocation hud_jedi_powerIcon_texture = texture("huds/jedi_power");
	public static final ResourceLocation hud_jedi_creditsIcon_texture = texture("huds/jedi_credits");
	public static final ResourceLocation hud_jedi_factionIcon_texture = texture("huds/jedi_faction");
	public static final ResourceLocation hud_jedi_levelIcon_texture = texture("huds/jedi_level");
	/**
	 * The sith icons use the same four names with the sith_ prefix.
	 */
	public static final ResourceLocation hud_sith_powerIcon_texture = texture("huds/sith_power");
	public static final ResourceLocation hud_sith_creditsIcon_texture = texture("huds/sith_credits");
	public static final ResourceLocation hud_sith_factionIcon_texture = texture("huds/sith_faction");
	public static final ResourceLocation hud_sith_levelIcon_texture = texture("huds/sith_level");
	/**
	 * The droid icons follow the same scheme.
	 */
	public static final ResourceLocation hud_droid_powerIcon_texture = texture("huds/droid_power");
	public static final ResourceLocation hud_droid_creditsIcon_texture = texture("huds/droid_credits");
	public static final ResourceLocation hud_droid_factionIcon_texture = texture("huds/droid_faction");
	public static final ResourceLocation hud_droid_levelIcon_texture = texture("huds/droid_level");
	/**
	 * The hunter icons complete the four faction sets of four icons each.
	 */
	public static final ResourceLocation hud_hunter_powerIcon_texture = texture("huds/hunter_power");
	public static final ResourceLocation hud_hunter_creditsIcon_texture = texture("huds/hunter_credits");
	public static final ResourceLocation hud_hunter_factionIcon_texture = texture("huds/hunter_faction");
	public static final ResourceLocation hud_hunter_levelIcon_texture = texture("huds/hunter_level");
	/**
	 * There are three shock overlay images, numbered 1 to 3.
	 */
	public static final ResourceLocation hud_shock_overlay1_texture = texture("huds/shock_overlay1");
	public static final ResourceLocation hud_shock_overlay2_texture = texture("huds/shock_overlay2");
	public static final ResourceLocation hud_shock_overlay3_texture = texture("huds/shock_overlay3");
	/**
	 * The clone helmet overlay sits in huds with the other screen images.
	 */
	public static final ResourceLocation hud_clone_helmet_texture = texture("huds/clone_helmet");
	/**
	 * This field has no hud_ prefix, but its image is still under textures/huds.
	 */
	public static final ResourceLocation scope_sniper_texture = texture("huds/scope_sniper");

	//entities
	public static final ResourceLocation entity_player_texture = texture("entities/player");
	/**
	 * Entity skins resolve under textures/entities, for example
	 * starwars:textures/entities/animal.png.
	 */
	public static final ResourceLocation entity_animal_texture = texture("entities/animal");
	public static final ResourceLocation entity_clonetrooper_texture = texture("entities/clonetrooper");
	public static final ResourceLocation entity_sith_texture = texture("entities/sith");
	public static final ResourceLocation entity_jedi_texture = texture("entities/jedi");
	public static final ResourceLocation entity_laserbeam_texture = texture("entities/laserbeam");
	public static final ResourceLocation entity_droid_texture = texture("entities/droid");
	public static final ResourceLocation entity_droideka_texture = texture("entities/droideka");
	public static final ResourceLocation entity_civilian_texture = texture("entities/civilian");
	public static final ResourceLocation entity_jabba_texture = texture("entities/jabba");
	public static final ResourceLocation entity_jawa_texture = texture("entities/jawa");
	public static final ResourceLocation entity_kitfisto_texture = texture("entities/kitfisto");
	public static final ResourceLocation entity_superdroid_texture = texture("entities/superdroid");
	public static final ResourceLocation entity_tusken_texture = texture("entities/tusken");
	/**
	 * The lightsaber has an entity skin here and a separate model skin under textures/models
	 * further down.
	 */
	public static final ResourceLocation entity_lightsaber_texture = texture("entities/lightsaber");
	/**
	 * The field uses camel case and the file uses snake case, so the image is gamorrean_guard.png.
	 */
	public static final ResourceLocation entity_gamorreanGuard_texture = texture("entities/gamorrean_guard");
	public static final ResourceLocation entity_dewback_texture = texture("entities/dewback");
	public static final ResourceLocation entity_magnaguard_texture = texture("entities/magnaguard");
	public static final ResourceLocation entity_speederbike_texture = texture("entities/speederbike");
	public static final ResourceLocation entity_sarlacc_texture = texture("entities/sarlacc");
	/**
	 * This field has no entity_ prefix, but its image is entities/tentacle_sarlacc.png, beside the
	 * sarlacc skin.
	 */
	public static final ResourceLocation tentacle_sarlacc_texture = texture("entities/tentacle_sarlacc");
	public static final ResourceLocation entity_bantha_texture = texture("entities/bantha");
	public static final ResourceLocation entity_eopie_texture = texture("entities/eopie");
	public static final ResourceLocation entity_cliffborerworm_texture = texture("entities/cliffborerworm");
	public static final ResourceLocation entity_pilot_texture = texture("entities/pilot");
	/**
	 * The file is ebon_hawk.png, with an underscore that the field name lacks.
	 */
	public static final ResourceLocation entity_ebonHawk_texture = texture("entities/ebon_hawk");
	public static final ResourceLocation entity_smuggler_texture = texture("entities/smuggler");
	/**
	 * Likewise, the file here is land_speeder.png.
	 */
	public static final ResourceLocation entity_landSpeeder_texture = texture("entities/land_speeder");

	//models of tile entities and items
	public static final ResourceLocation model_crystal_ore_texture = texture("models/crystal_ore");
	/**
	 * Model skins for tile entities and held items live under textures/models.
	 */
	public static final ResourceLocation model_holocron_texture = texture("models/holocron");
	public static final ResourceLocation model_lightsaber_texture = texture("models/lightsaber");
	public static final ResourceLocation model_gun_texture = texture("models/gun");
	/**
	 * The staff's file name keeps the magnaguard_ prefix that the entity skin also uses.
	 */
	public static final ResourceLocation model_magnaguard_staff_texture = texture("models/magnaguard_staff");

	/**
	 * Keeps the name bare and only adds the starwars domain, because the game completes a block
	 * icon name with the blocks folder and .png itself. Passing a full path here would double
	 * those parts.
	 */
	private static ResourceLocation block(String name)
	{
		return new ResourceLocation("starwars", name);
	}

	/**
	 * Adds the textures/ folder and .png, so callers give a path relative to textures without an
	 * extension: "models/gun" becomes starwars:textures/models/gun.png. Giving the extension as
	 * well would look for gun.png.png.
	 */
	private static ResourceLocation texture(String name)
	{
		return new ResourceLocation("starwars", "textures/" + name + ".png");
	}
}
