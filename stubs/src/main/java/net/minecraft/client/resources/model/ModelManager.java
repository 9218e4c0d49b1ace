// Stand-in for Minecraft's ModelManager: nothing is drawn here.
package net.minecraft.client.resources.model;

public class ModelManager {
}
