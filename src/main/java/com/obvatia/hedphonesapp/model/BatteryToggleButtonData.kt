/*
 * Mutable holder for a toggle button's icon resource, icon padding and label.
 */
package com.obvatia.hedphonesapp.model

class BatteryToggleButtonData (
	var icon: Int,
	var iconPadding: Float,
	var name: String
)
