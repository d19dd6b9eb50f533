package com.valritor.picowords;

/**
 * Easing function: returns start plus the eased share of change after elapsed of duration.
 */
interface c_Tweener{
    float p_Do(float t_elapsed,float t_start,float t_change,float t_duration);
}
