/*
 * Declares the mod's five entity types in a DeferredRegister under the shadow_of_fanus namespace.
 * Two mod-bus handlers then run each entity class's static init during common setup and give each
 * type its attribute set. The RegistryObject fields are the handles the rest of the mod uses, such
 * as the client renderer registration, and get() only works on them once the registry has fired.
 * Adding a type means a field here, a line in both handlers and an entry in
 * ShadowOfFanusModEntityRenderers.
 */
package net.mcreator.shadowoffanus.init;

import net.mcreator.shadowoffanus.entity.AboFanusEntity;
import net.mcreator.shadowoffanus.entity.AboFanusSittingEntity;
import net.mcreator.shadowoffanus.entity.AboFanusWalkEntity;
import net.mcreator.shadowoffanus.entity.FallSpawnerEntity;
import net.mcreator.shadowoffanus.entity.SpawnerEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ShadowOfFanusModEntities {
    /**
     * Same namespace as ShadowOfFanusModSounds and as the resource ids the renderers and the tick
     * procedure build by hand.
     */
    public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "shadow_of_fanus");
    /**
     * All five types share the MONSTER category, tracking range 64, update interval 3 and a client
     * factory; they differ only in size and in whether m_20719_ is called, and this one is 0.6
     * wide by 1.8 tall.
     */
    public static final RegistryObject<EntityType<AboFanusEntity>> ABO_FANUS = register("abo_fanus",
            EntityType.Builder.<AboFanusEntity>m_20704_(AboFanusEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
                    .setCustomClientFactory(AboFanusEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
    /**
     * A smaller box than the standing forms, 0.5 wide by 0.7 tall.
     */
    public static final RegistryObject<EntityType<AboFanusSittingEntity>> ABO_FANUS_SITTING = register("abo_fanus_sitting",
            EntityType.Builder.<AboFanusSittingEntity>m_20704_(AboFanusSittingEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
                    .setCustomClientFactory(AboFanusSittingEntity::new).m_20719_().m_20699_(0.5f, 0.7f));
    public static final RegistryObject<EntityType<AboFanusWalkEntity>> ABO_FANUS_WALK = register("abo_fanus_walk",
            EntityType.Builder.<AboFanusWalkEntity>m_20704_(AboFanusWalkEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
                    .setCustomClientFactory(AboFanusWalkEntity::new).m_20719_().m_20699_(0.6f, 1.8f));
    /**
     * Of the five builders, only this one has no m_20719_ call; otherwise it matches FALL_SPAWNER
     * at 0.6 by 0.3.
     */
    public static final RegistryObject<EntityType<SpawnerEntity>> SPAWNER = register("spawner", EntityType.Builder.<SpawnerEntity>m_20704_(SpawnerEntity::new, MobCategory.MONSTER)
            .setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SpawnerEntity::new)
            .m_20699_(0.6f, 0.3f));
    public static final RegistryObject<EntityType<FallSpawnerEntity>> FALL_SPAWNER = register("fall_spawner",
            EntityType.Builder.<FallSpawnerEntity>m_20704_(FallSpawnerEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
                    .setCustomClientFactory(FallSpawnerEntity::new).m_20719_().m_20699_(0.6f, 0.3f));

    /**
     * The builder is captured, and m_20712_ with the registry name runs only inside the supplier,
     * so the EntityType is built when the registry asks for it rather than at class load.
     */
    private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
        return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
    }

    @SubscribeEvent
    public static void init(FMLCommonSetupEvent event) {
        // enqueueWork defers the five init calls to the main thread after the parallel setup phase
        // instead of running them on a setup worker thread.
        event.enqueueWork(() -> {
            AboFanusEntity.init();
            AboFanusSittingEntity.init();
            AboFanusWalkEntity.init();
            SpawnerEntity.init();
            FallSpawnerEntity.init();
        });
    }

    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // get() works here because attribute creation fires after entity types are registered;
        // each of the five declared types has an entry, and this list has to stay in step with the
        // fields.
        event.put(ABO_FANUS.get(), AboFanusEntity.createAttributes().m_22265_());
        event.put(ABO_FANUS_SITTING.get(), AboFanusSittingEntity.createAttributes().m_22265_());
        event.put(ABO_FANUS_WALK.get(), AboFanusWalkEntity.createAttributes().m_22265_());
        event.put(SPAWNER.get(), SpawnerEntity.createAttributes().m_22265_());
        event.put(FALL_SPAWNER.get(), FallSpawnerEntity.createAttributes().m_22265_());
    }
}
