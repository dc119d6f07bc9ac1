package com.obvatia.hedphonesapp.migration

import com.obvatia.hedphonesapp.enums.LoopMode
import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmMigration
import timber.log.Timber

// Realm schema versions
private const val SCHEMA_STATION_LIBRARY_VERSION = 11
private const val SCHEMA_SHH_PRESET_TITLE_VERSION = 12
private const val SCHEMA_LOOP_SHUFFLE_VERSION = 10
private const val SCHEMA_SINGLE_LOOP_MODE = 13
private const val SCHEMA_STATION_LIBRARY_REFACTOR = 14
private const val SCHEMA_AUDIO_QUALITY_VERSION = 15
private const val SCHEMA_LIBRARY_PLAYBACK_QUALITY_VERSION = 16

/**
 * The Realm schema migration.
 *
 * Version 10: added to User schema
 * - `loopMode` boolean (set to true)
 * - `shuffleEnabled` boolean
 */

class HEDMigration : RealmMigration {

	override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
		Timber.i("HED-Migration: Migrated Realm from $oldVersion" + "$newVersion")

		val schema = realm.schema

		// Migration to version 10: loop mode and shuffle-enabled
		if (oldVersion < SCHEMA_LOOP_SHUFFLE_VERSION) {

			val userSchema = schema["User"]

			val loopModeSchema = userSchema?.addField("loopMode", Boolean::class.java, FieldAttribute.REQUIRED)
			loopModeSchema?.transform {
				it.set("loopMode", true)
			}
			userSchema?.addField("shuffleEnabled", Boolean::class.java, FieldAttribute.REQUIRED)
		}

		// Migration to version 11: add station library to user
		if (oldVersion < SCHEMA_STATION_LIBRARY_VERSION) {
			val stationSchema = schema["Station"]

			if(stationSchema != null)
				schema["User"]?.addRealmListField("stationLibrary", stationSchema)
		}

		// Migration to version 12: add title to preset
		if (oldVersion < SCHEMA_SHH_PRESET_TITLE_VERSION) {
			schema["SHHPreset"]?.addField("title", String::class.java, FieldAttribute.REQUIRED)
		}

		// Migration to version 13: Replaced loopMode boolean with the LoopMode enum name in loopModeRaw
		if (oldVersion < SCHEMA_SINGLE_LOOP_MODE) {
			val userSchema = schema["User"]
			userSchema?.addField("loopModeRaw", String::class.java)
				?.transform {
					// Only an explicit false turns looping off
					val isAllLoopModeEnabled = it.isNull("loopMode") || it.getBoolean("loopMode")
					it.setString("loopModeRaw", (if (isAllLoopModeEnabled) LoopMode.ALL else LoopMode.OFF).name)
				}
				?.removeField("loopMode")
		}

		// Migration to version 14: Added StationLibrary class
		if (oldVersion < SCHEMA_STATION_LIBRARY_REFACTOR) {
			val stationSchema = schema["Station"]

			if(stationSchema != null) {
				val newStationLibrarySchema = schema.create("StationLibrary")
					.addField("id", String::class.java, FieldAttribute.PRIMARY_KEY)
					.addField("name", String::class.java)
					.addRealmListField("stations", stationSchema)

				schema["User"]?.removeField("stationLibrary")?.addRealmListField("stationLibraries", newStationLibrarySchema)
			}
		}

		// Migration to version 15: Added audio quality
		if (oldVersion < SCHEMA_AUDIO_QUALITY_VERSION) {
			schema["User"]?.addField("audioQualityRaw", String::class.java)

			schema["CollectionItem"]
				?.addField("maxSamplingRate", Float::class.javaObjectType)
				?.addField("maxBitDepth", Int::class.javaObjectType)

			schema["PlayableItem"]
				?.addField("maxSamplingRate", Float::class.javaObjectType)
				?.addField("maxBitDepth", Int::class.javaObjectType)
		}

		// Migration to version 16: Added playback quality setting to provider library
		if (oldVersion < SCHEMA_LIBRARY_PLAYBACK_QUALITY_VERSION) {
			schema["ProviderLibrary"]?.addField("playbackQualitySetting", String::class.java)
		}
	}

	override fun equals(other: Any?): Boolean {
		return this === other || javaClass == other?.javaClass
	}

	override fun hashCode(): Int {
		return javaClass.hashCode()
	}
}
