/*
 * LAOTIE-package version of the base auth callback; it adds no members.
 */
package com.yy.mobile.laotie.api

interface AuthCallback : com.yy.mobile.baseapi.AuthCallback
