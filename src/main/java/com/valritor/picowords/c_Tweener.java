package com.valritor.picowords;

/**
 * Easing function: returns the value between start and end after elapsed of duration.
 */
interface c_Tweener{
    float p_Do(float t_start,float t_end,float t_elapsed,float t_duration);
}
