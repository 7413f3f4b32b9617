/*
 * Marker type for player lookup keys; it declares no members.
 */
package com.yy.mobile.sdkwrapper.flowmanagement.internal.audience.player.playerkey

interface IPlayerKey
