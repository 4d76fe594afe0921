package com.torteren.secondmoveliveproject.fragment.circle

/** MainCircleActivity "我加入的": the circles the user joined (list type 1). */
class JoinedCircleFragment : CircleTypeListFragment(1)
