/*
 * Declares a configuration class whose body is empty: no fields or methods.
 */
package com.zalsatix.createconnectorspeed.config;

public class RemoteControllerConfig {
}
