/*
 * Declares an empty class with no members or behaviour.
 */
package com.syvozo.component_infomation.route

class InfoProvider
