/*
 * Registers the mod's entities in loadCommon, then their display names, two special-character
 * classes and seven dungeon mobs. Each entity gets a per-mod id from EntityRegistry, and 25 of the
 * 35 also get a global id, most with two egg colors. One name string links the registration, its
 * entity.<name>.name key and its DungeonHooks entry. Two static helpers can add a spawn egg by
 * writing straight into EntityList's maps, using the first free id above 300. The shared instance
 * is reached through StarwarsCommon.instance.entityManager, and both side-specific hooks are
 * empty.
 */
package com.Lorrivan.common.entities;

import com.Lorrivan.common.StarwarsCommon;
import com.Lorrivan.common.entities.mobs.EntitySWB1battledroid;
import com.Lorrivan.common.entities.mobs.EntitySWbantha;
import com.Lorrivan.common.entities.mobs.EntitySWcivilian;
import com.Lorrivan.common.entities.mobs.EntitySWcliffborerworm;
import com.Lorrivan.common.entities.mobs.EntitySWclonecommander;
import com.Lorrivan.common.entities.mobs.EntitySWclonesniper;
import com.Lorrivan.common.entities.mobs.EntitySWclonetrooper;
import com.Lorrivan.common.entities.mobs.EntitySWdewback;
import com.Lorrivan.common.entities.mobs.EntitySWdroidcommander;
import com.Lorrivan.common.entities.mobs.EntitySWdroideka;
import com.Lorrivan.common.entities.mobs.EntitySWdroidsniper;
import com.Lorrivan.common.entities.mobs.EntitySWeopie;
import com.Lorrivan.common.entities.mobs.EntitySWgamorreanGuard;
import com.Lorrivan.common.entities.mobs.EntitySWjabba;
import com.Lorrivan.common.entities.mobs.EntitySWjawa;
import com.Lorrivan.common.entities.mobs.EntitySWjedi;
import com.Lorrivan.common.entities.mobs.EntitySWkitfisto;
import com.Lorrivan.common.entities.mobs.EntitySWmagnaguard;
import com.Lorrivan.common.entities.mobs.EntitySWpilot;
import com.Lorrivan.common.entities.mobs.EntitySWsarlacc;
import com.Lorrivan.common.entities.mobs.EntitySWsarlaccTentacle;
import com.Lorrivan.common.entities.mobs.EntitySWsavageopress;
import com.Lorrivan.common.entities.mobs.EntitySWsith;
import com.Lorrivan.common.entities.mobs.EntitySWsmuggler;
import com.Lorrivan.common.entities.mobs.EntitySWspawnerspecialcharacter;
import com.Lorrivan.common.entities.mobs.EntitySWspawnersquadClone;
import com.Lorrivan.common.entities.mobs.EntitySWspawnersquadDroid;
import com.Lorrivan.common.entities.mobs.EntitySWsuperdroid;
import com.Lorrivan.common.entities.mobs.EntitySWtusken;
import com.Lorrivan.common.entities.vehicles.EntitySWlandSpeeder;
import com.Lorrivan.common.entities.vehicles.EntitySWstaticCargoShip;
import com.Lorrivan.common.entities.vehicles.EntitySpeederBike;
import com.Lorrivan.common.interfaces.ICommonManager;
import com.Lorrivan.common.interfaces.ISpecialCharacter;

import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.LanguageRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityEggInfo;
import net.minecraft.entity.EntityList;
import net.minecraftforge.common.DungeonHooks;

public class EntityManager implements ICommonManager{
    
    /**
     * Raw Class keys mapped to ISpecialCharacter values; this class only creates the map empty and
     * never reads or writes it.
     */
    public HashMap<Class, ISpecialCharacter> SpecialSpawned = new HashMap<Class, ISpecialCharacter>();
    /**
     * Raw list of entity classes, not entity instances; a list keeps duplicates, so each extra run
     * of loadCommon would add the same two classes again.
     */
    public List SpecialCharacters = new ArrayList();

    /**
     * Single pass over four registries: entities, then names, then special characters, then
     * dungeon mobs. The later steps name entities only by the registration string, so renaming an
     * entity means changing it in every step.
     */
    @Override
    public void loadCommon() {
        //register entities with the EntityRegistry
        EntityRegistry.registerModEntity(EntitySWlightsaber.class, "lightsaber", 1, StarwarsCommon.instance, 80, 1, true);
        // The third argument is the per-mod id and must stay unique within this mod, running 1 to
        // 35 here. The next three are tracking range 80, updates every tick, and velocity updates
        // sent.
        EntityRegistry.registerModEntity(EntitySWlaserbeam.class, "laserbeam", 2, StarwarsCommon.instance, 80, 1, true);
        // The two hex colors, white and black, are the spawn egg colors for the global
        // registration; the global id comes from findGlobalUniqueEntityId at call time, so it
        // depends on which ids are already taken.
        EntityRegistry.registerGlobalEntityID(EntitySWB1battledroid.class, "B1battledroid", EntityRegistry.findGlobalUniqueEntityId(), 0xffffff, 0x000000);
        // The same name string goes to both registrations and is reused later in the localization
        // key and in DungeonHooks.
        EntityRegistry.registerModEntity(EntitySWB1battledroid.class, "B1battledroid", 3, StarwarsCommon.instance, 80, 1, true);
        EntityRegistry.registerGlobalEntityID(EntitySWdroidcommander.class, "B1droidcommander", EntityRegistry.findGlobalUniqueEntityId(), 0xffffff, 0x000000);
        EntityRegistry.registerModEntity(EntitySWdroidcommander.class, "B1droidcommander", 4, StarwarsCommon.instance, 80, 1, true);
        // Only a mod registration here, with no global id or egg; the same holds for the
        // lightsaber, laserbeam, clone sniper, the three spawner entities, Kit Fisto, Savage
        // Opress and the rocket.
        EntityRegistry.registerModEntity(EntitySWdroidsniper.class, "B1droidsniper", 5, StarwarsCommon.instance, 80, 1, true);
        EntityRegistry.registerGlobalEntityID(EntitySWsuperdroid.class, "superdroid", EntityRegistry.findGlobalUniqueEntityId(), 0xffffff, 0x000000);
        EntityRegistry.registerModEntity(EntitySWsuperdroid.class, "superdroid", 6, StarwarsCommon.instance, 80, 1, true);
        EntityRegistry.registerGlobalEntityID(EntitySWclonetrooper.class, "clonetrooper", EntityRegistry.findGlobalUniqueEntityId(), 0xffffff, 0x000000);
        EntityRegistry.registerModEntity(EntitySWclonetrooper.class, "clonetrooper", 7, StarwarsCommon.instance, 80, 1, true);
        EntityRegistry.registerGlobalEntityID(EntitySWclonecommander.class, "clonecommander", EntityRegistry.findGlobalUniqueEntityId(), 0xffffff, 0x000000);
        EntityRegistry.registerModEntity(EntitySWclonecommander.class, "clonecommander", 8, StarwarsCommon.instance, 80, 1, true);
        EntityRegistry.registerModEntity(EntitySWclonesniper.class, "clonesniper", 9, StarwarsCommon.instance, 80, 1, true);
        EntityRegistry.registerGlobalEntityID(EntitySWcivilian.class, "civilian", EntityRegistry.findGlobalUniqueEntityId(), 0xffffff, 0x000000);
        EntityRegistry.registerModEntity(EntitySWcivilian.class, "civilian", 10, StarwarsCommon.instance, 80, 1, true);
        EntityRegistry.registerGlobalEntityID(EntitySWjedi.class, "jedi", EntityRegistry.findGlobalUniqueEntityId(), 0xffffff, 0x000000);
        EntityRegistry.registerModEntity(EntitySWjedi.class, "jedi", 11, StarwarsCommon.instance, 80, 1, true);
        EntityRegistry.registerGlobalEntityID(EntitySWsith.class, "sith", EntityRegistry.findGlobalUniqueEntityId(), 0xffffff, 0x000000);
        EntityRegistry.registerModEntity(EntitySWsith.class, "sith", 12, StarwarsCommon.instance, 80, 1, true);
        // Ids 13 to 15 are the spawner entities; none gets a global id, a localized name or a
        // dungeon entry below.
        EntityRegistry.registerModEntity(EntitySWspawnerspecialcharacter.class, "spawnerCharacter", 13, StarwarsCommon.instance, 80, 1, true);
        EntityRegistry.registerModEntity(EntitySWspawnersquadClone.class, "spawnerSquadClone", 14, StarwarsCommon.instance, 80, 1, true);
        EntityRegistry.registerModEntity(EntitySWspawnersquadDroid.class, "spawnerSquadDroid", 15, StarwarsCommon.instance, 80, 1, true);
        EntityRegistry.registerGlobalEntityID(EntitySWdroideka.class, "Qseriesdroideka", EntityRegistry.findGlobalUniqueEntityId(), 0xffffff, 0x000000);
        EntityRegistry.registerModEntity(EntitySWdroideka.class, "Qseriesdroideka", 16, StarwarsCommon.instance, 80, 1, true);
        EntityRegistry.registerGlobalEntityID(EntitySWmagnaguard.class, "IG100magnaguard", EntityRegistry.findGlobalUniqueEntityId(), 0xffffff, 0x000000);
        EntityRegistry.registerModEntity(EntitySWmagnaguard.class, "IG100magnaguard", 17, StarwarsCommon.instance, 80, 1, true);
        EntityRegistry.registerModEntity(EntitySWkitfisto.class, "kitfisto", 18, StarwarsCommon.instance, 80, 1, true);
        EntityRegistry.registerModEntity(EntitySWsavageopress.class, "opress", 19, StarwarsCommon.instance, 80, 1, true);
        EntityRegistry.registerGlobalEntityID(EntitySpeederBike.class, "speederbike", EntityRegistry.findGlobalUniqueEntityId(), 0xffffff, 0x000000);
        EntityRegistry.registerModEntity(EntitySpeederBike.class, "speederbike", 20, StarwarsCommon.instance, 80, 1, true);
        // The overload without colors gives a global id but no egg; the tentacle, the static cargo
        // ship and Jabba are registered the same way.
        EntityRegistry.registerGlobalEntityID(EntitySWsarlacc.class, "sarlacc", EntityRegistry.findGlobalUniqueEntityId());
        // The only registration whose last argument is false, so velocity updates are not sent for
        // the sarlacc; every other entry passes true.
        EntityRegistry.registerModEntity(EntitySWsarlacc.class, "sarlacc", 21, StarwarsCommon.instance, 80, 1, false);
        EntityRegistry.registerGlobalEntityID(EntitySWsarlaccTentacle.class, "sarlaccTentacle", EntityRegistry.findGlobalUniqueEntityId());
        EntityRegistry.registerModEntity(EntitySWsarlaccTentacle.class, "sarlaccTentacle", 22, StarwarsCommon.instance, 80, 1, true);
        EntityRegistry.registerGlobalEntityID(EntitySWjawa.class, "jawa", EntityRegistry.findGlobalUniqueEntityId(), 0xffffff, 0x000000);
        EntityRegistry.registerModEntity(EntitySWjawa.class, "jawa", 23, StarwarsCommon.instance, 80, 1, true);
        EntityRegistry.registerGlobalEntityID(EntitySWtusken.class, "tusken", EntityRegistry.findGlobalUniqueEntityId(), 0xffffff, 0x000000);
        EntityRegistry.registerModEntity(EntitySWtusken.class, "tusken", 24, StarwarsCommon.instance, 80, 1, true);
        EntityRegistry.registerGlobalEntityID(EntitySWbantha.class, "bantha", EntityRegistry.findGlobalUniqueEntityId(), 0xffffff, 0x000000);
        EntityRegistry.registerModEntity(EntitySWbantha.class, "bantha", 25, StarwarsCommon.instance, 80, 1, true);
        EntityRegistry.registerGlobalEntityID(EntitySWpilot.class, "pilot", EntityRegistry.findGlobalUniqueEntityId(), 0xffffff, 0x000000);
        EntityRegistry.registerModEntity(EntitySWpilot.class, "pilot", 26, StarwarsCommon.instance, 80, 1, true);
        EntityRegistry.registerGlobalEntityID(EntitySWeopie.class, "eopie", EntityRegistry.findGlobalUniqueEntityId(), 0xffffff, 0x000000);
        EntityRegistry.registerModEntity(EntitySWeopie.class, "eopie", 27, StarwarsCommon.instance, 80, 1, true);
        EntityRegistry.registerGlobalEntityID(EntitySWcliffborerworm.class, "cliffborerworm", EntityRegistry.findGlobalUniqueEntityId(), 0xffffff, 0x000000);
        EntityRegistry.registerModEntity(EntitySWcliffborerworm.class, "cliffborerworm", 28, StarwarsCommon.instance, 80, 1, true);
        EntityRegistry.registerGlobalEntityID(EntitySWstaticCargoShip.class, "staticCargoShip", EntityRegistry.findGlobalUniqueEntityId());
        EntityRegistry.registerModEntity(EntitySWstaticCargoShip.class, "staticCargoShip", 29, StarwarsCommon.instance, 80, 1, true);
        EntityRegistry.registerGlobalEntityID(EntitySWjabba.class, "jabba", EntityRegistry.findGlobalUniqueEntityId());
        EntityRegistry.registerModEntity(EntitySWjabba.class, "jabba", 30, StarwarsCommon.instance, 80, 1, true);
        EntityRegistry.registerGlobalEntityID(EntitySWgamorreanGuard.class, "gamorreanguard", EntityRegistry.findGlobalUniqueEntityId(), 0xffffff, 0x000000);
        EntityRegistry.registerModEntity(EntitySWgamorreanGuard.class, "gamorreanguard", 31, StarwarsCommon.instance, 80, 1, true);
        EntityRegistry.registerGlobalEntityID(EntitySWsmuggler.class, "smuggler", EntityRegistry.findGlobalUniqueEntityId(), 0xffffff, 0x000000);
        EntityRegistry.registerModEntity(EntitySWsmuggler.class, "smuggler", 32, StarwarsCommon.instance, 80, 1, true);
        EntityRegistry.registerGlobalEntityID(EntitySWdewback.class, "dewback", EntityRegistry.findGlobalUniqueEntityId(), 0xffffff, 0x000000);
        EntityRegistry.registerModEntity(EntitySWdewback.class, "dewback", 33, StarwarsCommon.instance, 80, 1, true);
        EntityRegistry.registerGlobalEntityID(EntitySWlandSpeeder.class, "landSpeeder", EntityRegistry.findGlobalUniqueEntityId(), 0xffffff, 0x000000);
        EntityRegistry.registerModEntity(EntitySWlandSpeeder.class, "landSpeeder", 34, StarwarsCommon.instance, 80, 1, true);        
        // The rocket holds the highest per-mod id, so the next new entity would take 36.
        EntityRegistry.registerModEntity(EntitySWrocket.class, "rocket", 35, StarwarsCommon.instance, 80, 1, true);
        //Localization
        LanguageRegistry.instance().addStringLocalization("entity.B1battledroid.name", "B1 battledroid");
        // Each key is entity.<registration name>.name with that name's exact case, for example
        // B1droidcommander, so a key spelled in another case does not match the entity.
        LanguageRegistry.instance().addStringLocalization("entity.B1droidcommander.name", "B1 commander droid");
        LanguageRegistry.instance().addStringLocalization("entity.B1droidsniper.name", "B1 sniper droid");
        LanguageRegistry.instance().addStringLocalization("entity.superdroid.name", "Superdroid");
        LanguageRegistry.instance().addStringLocalization("entity.clonetrooper.name", "Clonetrooper");
        LanguageRegistry.instance().addStringLocalization("entity.clonecommander.name", "Clone commander");
        LanguageRegistry.instance().addStringLocalization("entity.clonesniper.name", "Clone sniper");
        LanguageRegistry.instance().addStringLocalization("entity.civilian.name", "Civilian");
        LanguageRegistry.instance().addStringLocalization("entity.jedi.name", "Jedi");
        LanguageRegistry.instance().addStringLocalization("entity.sith.name", "Sith");
        LanguageRegistry.instance().addStringLocalization("entity.Qseriesdroideka.name", "Q Series Droideka");
        LanguageRegistry.instance().addStringLocalization("entity.IG100magnaguard.name", "IG-100 Magnaguard");
        LanguageRegistry.instance().addStringLocalization("entity.kitfisto.name", "Master Jedi Kit Fisto");
        LanguageRegistry.instance().addStringLocalization("entity.opress.name", "Savage Opress");
        // Vehicle entries carry a "Vehicle: " prefix in their shown names, as does the land
        // speeder below.
        LanguageRegistry.instance().addStringLocalization("entity.speederbike.name", "Vehicle: Speederbike");
        LanguageRegistry.instance().addStringLocalization("entity.jawa.name", "Jawa");
        LanguageRegistry.instance().addStringLocalization("entity.tusken.name", "Tusken");
        LanguageRegistry.instance().addStringLocalization("entity.bantha.name", "Bantha");
        LanguageRegistry.instance().addStringLocalization("entity.pilot.name", "Freelance Pilot");
        LanguageRegistry.instance().addStringLocalization("entity.eopie.name", "Eopie");
        LanguageRegistry.instance().addStringLocalization("entity.cliffborerworm.name", "Cliffborer worm");
        LanguageRegistry.instance().addStringLocalization("entity.jabba.name", "Jabba The Hutt");
        LanguageRegistry.instance().addStringLocalization("entity.gamorreanguard.name", "Gamorrean guard");
        LanguageRegistry.instance().addStringLocalization("entity.smuggler.name", "Smuggler");
        LanguageRegistry.instance().addStringLocalization("entity.dewback.name", "Dewback");
        LanguageRegistry.instance().addStringLocalization("entity.landSpeeder.name", "Vehicle: Land Speeder");
        //SpecialCharacters
        SpecialCharacters.add(EntitySWkitfisto.class);
        // Classes are stored, not entities, and only these two are added.
        SpecialCharacters.add(EntitySWsavageopress.class);
        //Dungeon spawns
        DungeonHooks.addDungeonMob("B1battledroid", 150);
        // All seven mobs get the same weight, 150, so each is equally likely relative to the
        // others; the strings are the registration names used above.
        DungeonHooks.addDungeonMob("superdroid", 150);
        DungeonHooks.addDungeonMob("clonetrooper", 150);
        DungeonHooks.addDungeonMob("jedi", 150);
        DungeonHooks.addDungeonMob("sith", 150);
        DungeonHooks.addDungeonMob("Qseriesdroideka", 150);
        DungeonHooks.addDungeonMob("IG100magnaguard", 150);        
    }
    
    /**
     * Adds a spawn egg outside EntityRegistry: it picks a free id above 300, then stores the class
     * and an EntityEggInfo with the two colors in EntityList's maps under that same id, keeping
     * egg and class paired. Nothing in loadCommon calls it.
     */
    public static void registerEntityEgg(Class<? extends Entity> entity, int primaryColor, int secondaryColor) {
        // Fetched once and reused for both puts; each call searches again starting from 301.
        int id = getUniqueEntityIdForEgg();
        EntityList.field_75623_d.put(id, entity);
        // The EntityEggInfo also carries the id, so it agrees with its map key.
        EntityList.field_75627_a.put(id, new EntityEggInfo(id, primaryColor, secondaryColor));
    }
    
    /**
     * Linear search that returns the first id for which EntityList.func_75617_a gives null.
     * Example: if 301 and 302 give non-null and 303 gives null, the loop runs three times and
     * returns 303.
     */
    public static int getUniqueEntityIdForEgg() {
        // Incremented before the first check, so 300 itself is never returned and the smallest
        // possible result is 301.
        int EntityId = 300;
        while (true) {
            EntityId++;
            // No upper bound: the loop ends only when a null is found.
            if (EntityList.func_75617_a(EntityId) == null) {
                return EntityId;
            }
        }	

    }

    /**
     * Nothing server-only to set up; all registration happens in loadCommon.
     */
    @Override
    public void loadDedicatedServerOnly() {
        
    }

    /**
     * SideOnly keeps this method on the client only; it is empty because no client-only setup is
     * done here.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public void loadClientOnly() {
        
    }

    /**
     * Returns the instance held on the mod object rather than making one, so the result is
     * whatever StarwarsCommon.instance.entityManager holds at call time.
     */
    public static EntityManager getInstance() {
        return StarwarsCommon.instance.entityManager;
    }

}
