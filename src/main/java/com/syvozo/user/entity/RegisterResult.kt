package com.syvozo.user.entity

/**
 * Answer of the register call. Registration is followed by a password login, so no field of it is
 * read.
 */
class RegisterResult
