"""Evaluates expressions and solves equations for SolveFragment (called through Chaquopy).

main(lhs, rhs, mode, options) returns text: a number ("14", "0.5") for a plain expression and for a
single solution in mode "r"; a list "[a, b]" of the real solutions of an equation in mode "t", and of
several solutions in mode "r"; a text with "LHS" when no unknown is left; any other text is an
error message that the screen shows.
"""
import re

import sympy
from sympy.parsing.sympy_parser import (convert_xor, implicit_multiplication, parse_expr,
                                        standard_transformations)

TRANSFORMATIONS = standard_transformations + (implicit_multiplication, convert_xor)


def functions(options):
    """sin, cos, tan and log as the options say: {"Degrees" or "Radians", log base text}.

    Without options, trig is in radians and log is natural."""
    degrees = len(options) > 0 and str(options[0]) == "Degrees"
    base = None
    if len(options) > 1:
        base = sympy.sympify(str(options[1]).strip() or "10")
    scale = sympy.pi / 180 if degrees else 1
    return {
        "sin": lambda a: sympy.sin(a * scale),
        "cos": lambda a: sympy.cos(a * scale),
        "tan": lambda a: sympy.tan(a * scale),
        "log": lambda a: sympy.log(a) if base is None else sympy.log(a, base),
    }


def parse(text, names):
    text = text.replace("\u00d7", "*").replace("\u00f7", "/").strip()
    local = dict(names)
    for name in re.findall(r"[A-Za-z_]\w*", text):
        if name.lower() not in names:
            local.setdefault(name, sympy.Symbol(name))
    text = re.sub(r"\b(sin|cos|tan|log)\b", lambda m: m.group(1).lower(), text, flags=re.I)
    return parse_expr(text, local_dict=local, transformations=TRANSFORMATIONS)


def number(value):
    """The value as the screen shows it: whole numbers without ".0"; raises for no real number."""
    value = sympy.sympify(value)
    if value.has(sympy.zoo, sympy.oo, sympy.nan):
        raise ZeroDivisionError
    exact = complex(value.evalf(30))
    if abs(exact.imag) > 1e-12 * max(1.0, abs(exact.real)):
        raise ValueError("not a real number")
    if value.is_Integer or (exact.real.is_integer() and abs(exact.real) < 1e15):
        return str(int(exact.real))
    return str(exact.real)


def solve(lhs, rhs, mode):
    difference = lhs - rhs
    if difference.has(sympy.zoo, sympy.oo, sympy.nan):
        raise ZeroDivisionError
    free = sorted(difference.free_symbols, key=str)
    if not free:
        left, right = number(lhs), number(rhs)
        same = abs(float(left) - float(right)) <= 1e-9 * max(1.0, abs(float(right)))
        return "LHS = %s and RHS = %s, so LHS %s RHS" % (left, right, "=" if same else "\u2260")
    if len(free) > 1:
        return "Cannot solve for more than one unknown (%s)... Please give values to all but one." % ", ".join(map(str, free))
    solutions = {}  # value -> its text, so equal roots show once, in ascending order
    for solution in sympy.solve(sympy.Eq(lhs, rhs), free[0]):
        try:
            text = number(solution)
            solutions[float(text)] = text
        except (TypeError, ValueError, ZeroDivisionError):
            pass
    if not solutions:
        return "No real solution exists for %s in this equation..." % free[0]
    shown = [solutions[value] for value in sorted(solutions)]
    if mode == "r" and len(shown) == 1:
        return shown[0]
    return "[" + ", ".join(shown) + "]"


def main(lhs, rhs, mode, options):
    try:
        names = functions(options)
        left = parse(lhs, names)
        if not str(rhs).strip():
            return number(left)
        return solve(left, parse(rhs, names), mode)
    except ZeroDivisionError:
        return "Cannot divide by zero... Please check the equation."
    except NotImplementedError:
        return "Sorry, this equation cannot be solved here..."
    except Exception:
        return "Invalid equation or expression... Please check its syntax and try again."
