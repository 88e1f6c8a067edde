package app.builtins

import vf.f0_2

/**
 * Adds no members of its own beyond f0_2.
 */
interface BuiltIns : f0_2
