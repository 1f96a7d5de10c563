// Stand-in for Create's IWrenchable; Create's wrench handles it.
package com.simibubi.create.content.equipment.wrench;

public interface IWrenchable {
}
